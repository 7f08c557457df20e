/*
 * Drives paging of a post's comments; pull-to-refresh does nothing.
 */
package app.callback;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zallalio.fbagame.activity.PostDetailActivity;

/**
 * 帖子详情加载更多
 * <p>
 */
public class PostDetailRefreshListener implements XRecyclerView.LoadingListener {
    public final PostDetailActivity activity;

    public PostDetailRefreshListener(PostDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        // nextCommentPage runs before loadComments, so any page change it makes is in place for
        // the load.
        activity.nextCommentPage();
        activity.loadComments();
    }
}
