/*
 * Loads a page of comments into PostDetailActivity. The activity's commentPage decides whether the
 * reply replaces the list or extends it, and this callback steps the page back when a later page
 * fails. The total count text is set on every status "1" reply, including an empty page.
 */
package app.callback;

import android.view.View;

import app.download.CustomToast;
import app.net.api.HttpCallback;
import com.zallalio.fbagame.activity.PostDetailActivity;
import com.zallalio.fbagame.model.CommentItemBean;

public class PostCommentListCallback extends HttpCallback<CommentItemBean> {
    public final PostDetailActivity activity;

    public PostCommentListCallback(PostDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CommentItemBean commentItemBean) {
        if ("1".equals(commentItemBean.getStatus())) {
            PostDetailActivity.getCommentCountView(activity).setText(commentItemBean.getTotal());
            if (commentItemBean.getData().size() > 0) {
                PostDetailActivity.getNoCommentView(activity).setVisibility(View.GONE);
                // Page 1 replaces the list and redraws everything, while later pages append and
                // notify only the inserted range. Example: 20 existing comments plus 10 new ones
                // gives an insert at position 20 with a count of 10.
                if (PostDetailActivity.getCommentPage(activity) == 1) {
                    PostDetailActivity.getComments(activity).clear();
                    PostDetailActivity.getComments(activity).addAll(commentItemBean.getData());
                    PostDetailActivity.getCommentAdapter(activity).notifyDataSetChanged();
                } else {
                    int itemCount = PostDetailActivity.getComments(activity).size();
                    PostDetailActivity.getComments(activity).addAll(commentItemBean.getData());
                    PostDetailActivity.getCommentAdapter(activity).notifyItemRangeInserted(itemCount, commentItemBean.getData().size());
                    PostDetailActivity.getCommentRecycler(activity).loadMoreComplete();
                }
            } else {
                // An empty page ends loading and marks the list as having no more to load, so
                // further load-more requests stop.
                PostDetailActivity.getCommentRecycler(activity).loadMoreComplete();
                PostDetailActivity.getCommentRecycler(activity).setNoMore(true);
            }
        } else {
            // A non-"1" status ends the load-more and toasts the server's message; the list is
            // left unchanged.
            PostDetailActivity.getCommentRecycler(activity).loadMoreComplete();
            CustomToast.showShort(activity, commentItemBean.getMsg());
        }

    }

    @Override
    public void onFailure(String msg) {
        // A failed later page ends the load-more and is asked for again on the next one.
        if (PostDetailActivity.getCommentPage(activity) > 1) {
            activity.commentPage--;
            PostDetailActivity.getCommentRecycler(activity).loadMoreComplete();
        }
    }
}
