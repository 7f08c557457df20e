/*
 * Applies a paged game-list response to CommonListActivity: page 1 replaces the shared app list,
 * and later pages append to it. Each path ends the list view's refresh or load-more state.
 * Incoming items get their statuses set by GameLaunchHelper before they join the list, and the
 * adapter is notified after each change. An empty or failed first page shows the no-data layout,
 * while an empty or failed later page marks the list as having no more.
 */
package app.callback;

import android.view.View;

import com.zallalio.fbagame.activity.CommonListActivity;
import com.zallalio.fbagame.dao.AppInfo;
import com.zallalio.fbagame.model.DataListBean;

import app.download.GameLaunchHelper;
import app.net.api.HttpCallback;

import java.util.List;

/**
 * 游戏列表数据回调：分页刷新/加载，无数据时显示无数据布局。
 */
public class CommonListDataCallback extends HttpCallback<DataListBean> {
    public final CommonListActivity activity;

    public CommonListDataCallback(CommonListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(DataListBean response) {
        if (CommonListActivity.getPageIndex(activity) == 1) {
            activity.rvGame.refreshComplete();
            if (response != null && response.getData() != null && response.getData().size() > 0) {
                // Skips replacing when the list already holds at least as many items as the
                // response, and with loadMore set the list counts three extra. Example: 20 items,
                // loadMore true and a response of 22 give 23 >= 22, so the list stays as it is.
                // refreshComplete has already run by this point.
                if (CommonListActivity.getAppList(activity).size() > 0 &&
                        ((activity.loadMore) ?
                                (CommonListActivity.getAppList(activity).size() + 3) :
                                (CommonListActivity.getAppList(activity).size())) >= response.getData().size()) {
                    return;
                }

                // The list is cleared only after the check above, so a skipped response leaves it
                // untouched.
                CommonListActivity.getAppList(activity).clear();

                if (CommonListActivity.getLoadingLayout(activity).getVisibility() == View.VISIBLE) {
                    CommonListActivity.getLoadingLayout(activity).setVisibility(View.GONE);
                }

                List<AppInfo> data = response.getData();
                GameLaunchHelper.initAppStatuses(data);
                CommonListActivity.getAppList(activity).addAll(data);
                CommonListActivity.getAdapter(activity).notifyDataSetChanged();
            } else {
                activity.noDataLayout.setVisibility(View.VISIBLE);
                CommonListActivity.getProgressBar(activity).setVisibility(View.GONE);
            }
        } else {
            activity.rvGame.loadMoreComplete();
            if (response != null && response.getData() != null && response.getData().size() > 0) {
                List<AppInfo> data = response.getData();
                GameLaunchHelper.initAppStatuses(data);
                CommonListActivity.getAppList(activity).addAll(data);
                CommonListActivity.getAdapter(activity).notifyDataSetChanged();
            } else {
                activity.rvGame.setNoMore(true);
            }
        }
    }

    @Override
    public void onFailure(String message) {
        if (CommonListActivity.getPageIndex(activity) == 1) {
            activity.rvGame.refreshComplete();
            activity.noDataLayout.setVisibility(View.VISIBLE);
            CommonListActivity.getProgressBar(activity).setVisibility(View.GONE);
        } else {
            activity.rvGame.loadMoreComplete();
            activity.rvGame.setNoMore(true);
        }
    }
}
