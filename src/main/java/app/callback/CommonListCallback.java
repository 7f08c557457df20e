/*
 * Fills the activity's game list from a paged list reply: page 1 replaces the list and ends the
 * refresh, while later pages append and end the load-more. Each new batch passes through
 * GameLaunchHelper.initAppStatuses before it joins the shared list, and then the adapter is
 * notified. An empty or failed page 1 shows the no-data layout, and an empty or failed later page
 * marks the list as having no more.
 */
package app.callback;

import android.view.View;

import app.download.GameLaunchHelper;
import app.net.api.HttpCallback;

import com.zallalio.fbagame.activity.CommonListActivity;
import com.zallalio.fbagame.dao.AppInfo;
import com.zallalio.fbagame.model.BaseInfo;

import java.util.List;

public class CommonListCallback extends HttpCallback<BaseInfo> {
    public final CommonListActivity activity;

    public CommonListCallback(CommonListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseInfo info) {
        if (CommonListActivity.getPageIndex(activity) == 1) {
            activity.rvGame.refreshComplete();
            if (info != null && info.getList() != null && info.getList().size() > 0) {
                // When the list already holds items, a page-1 reply no larger than what is shown
                // is dropped, so a refresh does not redraw the same data. With loadMore on, three
                // extra items are counted: 10 held plus 3 is 13, so a 12-item reply is skipped and
                // a 14-item reply replaces the list.
                if (CommonListActivity.getAppList(activity).size() > 0) {
                    if ((activity.loadMore ? (CommonListActivity.getAppList(activity).size() + 3) : CommonListActivity.getAppList(activity).size()) >= info.getList().size()) {
                        return;
                    }
                }
                CommonListActivity.getAppList(activity).clear();
                if (CommonListActivity.getLoadingLayout(activity).getVisibility() == View.VISIBLE) {
                    CommonListActivity.getLoadingLayout(activity).setVisibility(View.GONE);
                }
                List<AppInfo> apps = info.getList();
                GameLaunchHelper.initAppStatuses(apps);
                CommonListActivity.getAppList(activity).addAll(apps);
                if (activity.loadMore) {
                    // The next batch is cached only in load-more mode, and only after the new list
                    // is in place.
                    activity.cacheNextApps();
                }
                CommonListActivity.getAdapter(activity).notifyDataSetChanged();
            } else {
                activity.noDataLayout.setVisibility(View.VISIBLE);
                CommonListActivity.getProgressBar(activity).setVisibility(View.GONE);
            }
        } else {
            activity.rvGame.loadMoreComplete();
            if (info != null && info.getList() != null && info.getList().size() > 0) {
                List<AppInfo> apps = info.getList();
                GameLaunchHelper.initAppStatuses(apps);
                CommonListActivity.getAppList(activity).addAll(apps);
                CommonListActivity.getAdapter(activity).notifyDataSetChanged();
            } else {
                activity.rvGame.setNoMore(true);
            }
        }
    }

    @Override
    public void onFailure(String msg) {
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
