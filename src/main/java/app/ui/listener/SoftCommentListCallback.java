/*
 * Fills SoftCommentFragment's comment list from a comment reply, using the fragment's page index
 * to choose between a fresh load and a load-more. Page 1 clears the list, takes the new rows and
 * score count, and redraws through refreshCommentList. Later pages either append rows and notify
 * the adapter, or mark the end when nothing came back. SoftCommentRefreshListener raises the index
 * before each load-more, and onFailure lowers it again.
 */
package app.ui.listener;

import com.zallalio.fbagame.fragment.SoftCommentFragment;
import com.zallalio.fbagame.model.CommentInfoBean;

import app.net.api.HttpCallback;

public class SoftCommentListCallback extends HttpCallback<CommentInfoBean> {
  public final SoftCommentFragment fragment;

  public SoftCommentListCallback(SoftCommentFragment fragment){
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(CommentInfoBean entity) {
    // On page 1 a null response or data list leaves the cleared list in place.
    if (SoftCommentFragment.getPageIndex(fragment) == 1) {
      SoftCommentFragment.getComments(fragment).clear();
      if (entity == null) {
        SoftCommentFragment.refreshCommentList(fragment, SoftCommentFragment.getComments(fragment));
        return;
      }
      if (entity.getData() != null) {
        SoftCommentFragment.setComments(fragment, entity.getData());
      }
      // The score label is set only on page 1. For example, a pinnum of 12 gives 12 followed by
      // the fixed suffix.
      SoftCommentFragment.getScoreNumView(fragment).setText(entity.getPinnum() + "人评分");
      SoftCommentFragment.refreshCommentList(fragment, SoftCommentFragment.getComments(fragment));
    } else {
      // The load-more state is closed first, so it ends for every later-page outcome, including a
      // null reply.
      SoftCommentFragment.getCommentListView(fragment).loadMoreComplete();
      if (entity == null) {
        SoftCommentFragment.getCommentListView(fragment).setNoMore(true);
        return;
      }
      // New rows are appended to the list the adapter already shows. For example, 10 existing rows
      // plus 10 new ones leave 20.
      if (entity.getData() != null && entity.getData().size() > 0) {
        SoftCommentFragment.getComments(fragment).addAll(entity.getData());
        SoftCommentFragment.getCommentAdapter(fragment).notifyDataSetChanged();
      } else {
        //没有更多数据
        SoftCommentFragment.getCommentListView(fragment).setNoMore(true);
      }
    }
  }

  @Override
  public void onFailure(String msg) {
    // Page 1 failures change nothing, so the list keeps whatever rows it had. For example, a
    // failed page 3 sets the index back to 2.
    if (SoftCommentFragment.getPageIndex(fragment) > 1) {
      // The failed page is asked for again on the next load-more.
      fragment.pageIndex--;
      SoftCommentFragment.getCommentListView(fragment).loadMoreComplete();
    }
  }

}
