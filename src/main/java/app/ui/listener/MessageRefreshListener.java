/*
 * XRecyclerView loading listener for MessageFragment. Load-more advances the page and reloads;
 * refresh resets to page 1 and reloads.
 */
package app.ui.listener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zallalio.fbagame.fragment.MessageFragment;

public class MessageRefreshListener implements XRecyclerView.LoadingListener {
  public final MessageFragment fragment;

  public MessageRefreshListener(MessageFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLoadMore() {
    MessageFragment.nextPage(fragment);
    MessageFragment.reloadData(fragment);
    // loadMoreComplete and refreshComplete are called right after reloadData returns, not from
    // MessageNewsListCallback when the response comes in.
    MessageFragment.getRecyclerView(fragment).loadMoreComplete();
  }

  @Override
  public void onRefresh() {
    // Resets to page 1 so MessageNewsListCallback clears the list before adding.
    MessageFragment.setPage(fragment, 1);
    MessageFragment.reloadData(fragment);
    MessageFragment.getRecyclerView(fragment).refreshComplete();
  }
}
