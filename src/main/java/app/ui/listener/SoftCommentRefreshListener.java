/*
 * Pages SoftCommentFragment's comments. Load-more raises the page index and reloads, while
 * pull-to-refresh does nothing. The index must rise before loadData, because the reply callback
 * reads it.
 */
package app.ui.listener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zallalio.fbagame.fragment.SoftCommentFragment;

public class SoftCommentRefreshListener implements XRecyclerView.LoadingListener {
  public final SoftCommentFragment fragment;

  public SoftCommentRefreshListener(SoftCommentFragment fragment){
    this.fragment = fragment;
  }

  @Override
  public void onRefresh() {

  }

  @Override
  public void onLoadMore() {
    SoftCommentFragment.incrementPageIndex(fragment);
    fragment.loadData();
  }
}
