/*
 * Pull-to-refresh and load-more handler for the feedback list. Refresh resets page to 1 and
 * load-more increments it, and both then call reloadPage. Page must be set first, because
 * UserMsgListCallback later checks it to choose between replacing and appending the list.
 */
package app.callback;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zallalio.fbagame.activity.FeedBackListActivity;

public class FeedBackRefreshListener implements XRecyclerView.LoadingListener {

    public final FeedBackListActivity activity;

    public FeedBackRefreshListener(FeedBackListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.page = 1;
        com.zallalio.fbagame.activity.FeedBackListActivity.reloadPage(activity);
    }

    @Override
    public void onLoadMore() {
        activity.page++;
        com.zallalio.fbagame.activity.FeedBackListActivity.reloadPage(activity);
    }
}
