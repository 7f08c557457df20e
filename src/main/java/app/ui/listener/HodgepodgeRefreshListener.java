/*
 * Pull-to-refresh and load-more handler for HodgepodgeFragment's XRecyclerView. Load-more advances
 * the fragment's page, and refresh resets it to 1. In both cases the page is changed before
 * requestData is called.
 */
package app.ui.listener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zallalio.fbagame.fragment.HodgepodgeFragment;

public class HodgepodgeRefreshListener implements XRecyclerView.LoadingListener {
  public final HodgepodgeFragment fragment;

  public HodgepodgeRefreshListener(HodgepodgeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLoadMore() {
    HodgepodgeFragment.nextPage(fragment);
    HodgepodgeFragment.requestData(fragment);
  }

  @Override
  public void onRefresh() {
    HodgepodgeFragment.setPage(fragment, 1);
    HodgepodgeFragment.requestData(fragment);
  }
}
