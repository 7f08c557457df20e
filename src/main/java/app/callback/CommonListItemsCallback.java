/*
 * Follows the same paging flow as the data-list callback, but the server result arrives as a bare
 * list through onListSuccess. On page 1 a non-empty result always clears and replaces the
 * activity's app list, with no size comparison, while later pages append. An empty result shows
 * the no-data layout on page 1 or marks no more on later pages.
 */
package app.callback;

import android.view.View;

import com.zallalio.fbagame.activity.CommonListActivity;
import com.zallalio.fbagame.dao.AppInfo;

import app.download.GameLaunchHelper;
import app.net.api.HttpCallback;

import java.util.List;

/**
 * 游戏列表项数据回调：分页刷新/加载，无数据时显示无数据布局。
 */
public class CommonListItemsCallback extends HttpCallback<AppInfo> {
    public final CommonListActivity activity;

    public CommonListItemsCallback(CommonListActivity activity) {
        this.activity = activity;
    }

    /**
     * Single-object results are ignored; only onListSuccess updates the list.
     */
    @Override
    public void onSuccess(AppInfo response) {
    }

    @Override
    public void onFailure(String message) {
        // Failure on page 1 stops refreshing and shows the no-data layout; on later pages it ends
        // loading and disables further loads.
        if (CommonListActivity.getPageIndex(activity) == 1) {
            activity.rvGame.refreshComplete();
            activity.noDataLayout.setVisibility(View.VISIBLE);
            CommonListActivity.getProgressBar(activity).setVisibility(View.GONE);
        } else {
            activity.rvGame.loadMoreComplete();
            activity.rvGame.setNoMore(true);
        }
    }

    @Override
    public void onListSuccess(List<AppInfo> response) {
        if (CommonListActivity.getPageIndex(activity) == 1) {
            activity.rvGame.refreshComplete();
            if (response != null && response.size() > 0) {
                CommonListActivity.getAppList(activity).clear();

                if (CommonListActivity.getLoadingLayout(activity).getVisibility() == View.VISIBLE) {
                    CommonListActivity.getLoadingLayout(activity).setVisibility(View.GONE);
                }

                // Statuses are set before the items join the list, so the redraw at
                // notifyDataSetChanged already sees them.
                GameLaunchHelper.initAppStatuses(response);
                CommonListActivity.getAppList(activity).addAll(response);
                CommonListActivity.getAdapter(activity).notifyDataSetChanged();
            } else {
                activity.noDataLayout.setVisibility(View.VISIBLE);
                CommonListActivity.getProgressBar(activity).setVisibility(View.GONE);
            }
        } else {
            activity.rvGame.loadMoreComplete();
            if (response != null && response.size() > 0) {
                GameLaunchHelper.initAppStatuses(response);
                CommonListActivity.getAppList(activity).addAll(response);
                CommonListActivity.getAdapter(activity).notifyDataSetChanged();
            } else {
                activity.rvGame.setNoMore(true);
            }
        }
    }
}
