package app.callback;

import android.view.View;

import app.net.api.HttpCallback;
import com.zallalio.fbagame.activity.FeedBackListActivity;
import com.zallalio.fbagame.model.UserMsgListInfo;

/**
 * Fills the feedback list for the current page.
 */
public class UserMsgListCallback extends HttpCallback<UserMsgListInfo> {

    public final FeedBackListActivity activity;

    public UserMsgListCallback(FeedBackListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserMsgListInfo userMsgListInfo) {
        if (userMsgListInfo != null) {
            // A null result on any page, or an empty result on page 1, shows the empty layout in
            // place of the list.
            if (userMsgListInfo.getData() != null && userMsgListInfo.getData().size() > 0) {
                com.zallalio.fbagame.activity.FeedBackListActivity.getRecyclerView(activity).setVisibility(View.VISIBLE);
                com.zallalio.fbagame.activity.FeedBackListActivity.getEmptyView(activity).setVisibility(View.GONE);
                // Page 1 replaces the list; the old list is cleared first, then the new one is
                // used.
                if (activity.page == 1) {
                    activity.messages.clear();
                    activity.messages = userMsgListInfo.getData();
                    com.zallalio.fbagame.activity.FeedBackListActivity.getRecyclerView(activity).refreshComplete();
                    com.zallalio.fbagame.activity.FeedBackListActivity.displayList(activity, activity.messages);
                } else {
                    // Ends the load-more state before appending.
                    com.zallalio.fbagame.activity.FeedBackListActivity.getRecyclerView(activity).loadMoreComplete();
                    // The else never runs, since the outer check already proved the data is not
                    // empty; an empty later page sets no-more below.
                    if (userMsgListInfo != null && userMsgListInfo.getData() != null && userMsgListInfo.getData().size() > 0) {
                        activity.messages.addAll(userMsgListInfo.getData());
                        com.zallalio.fbagame.activity.FeedBackListActivity.getAdapter(activity).notifyDataSetChanged();
                    } else {
                        com.zallalio.fbagame.activity.FeedBackListActivity.getRecyclerView(activity).setNoMore(true);
                    }
                }
                return;
            }
            if (activity.page != 1) {
                com.zallalio.fbagame.activity.FeedBackListActivity.getRecyclerView(activity).loadMoreComplete();
                com.zallalio.fbagame.activity.FeedBackListActivity.getRecyclerView(activity).setNoMore(true);
                return;
            }
            com.zallalio.fbagame.activity.FeedBackListActivity.getRecyclerView(activity).setVisibility(View.GONE);
            com.zallalio.fbagame.activity.FeedBackListActivity.getEmptyView(activity).setVisibility(View.VISIBLE);
            return;
        }
        com.zallalio.fbagame.activity.FeedBackListActivity.getRecyclerView(activity).setVisibility(View.GONE);
        com.zallalio.fbagame.activity.FeedBackListActivity.getEmptyView(activity).setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String msg) {
        // A failed request only ends the refresh or load-more state; the list stays as it was, and
        // a failed later page is asked for again on the next load-more.
        com.zallalio.fbagame.activity.FeedBackListActivity.getRecyclerView(activity).refreshComplete();
        if (activity.page != 1) {
            activity.page--;
            com.zallalio.fbagame.activity.FeedBackListActivity.getRecyclerView(activity).loadMoreComplete();
        }
    }
}
