/*
 * Drives CashFragment's paging. A pull-down resets the page counter to 1, and reaching the end
 * advances it. In both cases the fragment then requests records, and the reply callbacks read that
 * counter to decide whether to replace or append.
 */
package app.ui.listener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zallalio.fbagame.fragment.CashFragment;

public class CashRefreshListener implements XRecyclerView.LoadingListener {
  public final CashFragment fragment;

  public CashRefreshListener(CashFragment fragment){
    this.fragment = fragment;
  }

  @Override
  public void onRefresh() {
    CashFragment.setPage(fragment, 1);
    fragment.requestRecords();
  }

  @Override
  public void onLoadMore() {
    CashFragment.nextPage(fragment);
    fragment.requestRecords();
  }
}
