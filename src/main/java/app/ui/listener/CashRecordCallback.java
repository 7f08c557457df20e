/*
 * Handles the reply to a cash-record request for CashFragment, in the same way CashPointsCallback
 * handles points. The shared page counter picks the path: page 1 replaces the cash list and ends
 * the pull-down refresh, and later pages append to it and end load-more. Both callbacks depend on
 * CashRefreshListener setting the page before requestRecords runs. The fragment's single recycler
 * view, header and empty text are switched between list and empty states.
 */
package app.ui.listener;

import android.view.View;

import com.zallalio.fbagame.fragment.CashFragment;
import com.zallalio.fbagame.model.PointDoCashInfo;

import app.net.api.HttpCallback;

public class CashRecordCallback extends HttpCallback<PointDoCashInfo> {
  public final CashFragment fragment;

  public CashRecordCallback(CashFragment fragment){
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(PointDoCashInfo entity) {
    // Page 1 means the list is rebuilt from this reply, not merged with rows shown earlier.
    if (CashFragment.getPage(fragment) == 1) {
      if (entity.getStatus().equals("1")) {
        if (entity.getData() != null && entity.getData().size() > 0) {
          CashFragment.setCashList(fragment, entity.getData());
          fragment.showCashList(CashFragment.getCashList(fragment));
          CashFragment.getRecyclerView(fragment).refreshComplete();
        } else {
          // A status of "1" with no rows leaves only the empty text visible, hiding the header and
          // the list after the refresh ends.
          CashFragment.getRecyclerView(fragment).refreshComplete();
          CashFragment.getHeaderLayout(fragment).setVisibility(View.GONE);
          CashFragment.getRecyclerView(fragment).setVisibility(View.GONE);
          CashFragment.getEmptyText(fragment).setVisibility(View.VISIBLE);
        }
      } else {
        // Any other status hides the list and writes a fixed message into the empty text.
        CashFragment.getHeaderLayout(fragment).setVisibility(View.GONE);
        CashFragment.getRecyclerView(fragment).setVisibility(View.GONE);
        CashFragment.getEmptyText(fragment).setVisibility(View.VISIBLE);
        CashFragment.getEmptyText(fragment).setText("请求失败");
      }
    } else {
      if (entity.getStatus().equals("1")) {
        if (entity.getData() != null && entity.getData().size() > 0) {
          // Rows from later pages are appended to the existing cash list, and the adapter is told
          // to redraw. For example, 15 rows plus 5 new ones give 20.
          CashFragment.getCashList(fragment).addAll(entity.getData());
          CashFragment.getCashAdapter(fragment).notifyDataSetChanged();
          CashFragment.getRecyclerView(fragment).loadMoreComplete();
        } else {
          // An empty later page ends paging: setNoMore(true) is called, then the load-more state
          // is closed.
          CashFragment.getRecyclerView(fragment).setNoMore(true);
          CashFragment.getRecyclerView(fragment).loadMoreComplete();
        }
      } else {
        // On a later page, a non-"1" status still hides the entire list, not just the new page.
        CashFragment.getHeaderLayout(fragment).setVisibility(View.GONE);
        CashFragment.getRecyclerView(fragment).setVisibility(View.GONE);
        CashFragment.getEmptyText(fragment).setVisibility(View.VISIBLE);
        CashFragment.getEmptyText(fragment).setText("请求失败");
      }
    }
  }

  @Override
  public void onFailure(String msg) {
    // A failed first page stops the refresh and shows the empty text without changing its wording
    // or the header.
    if (CashFragment.getPage(fragment) == 1) {
      CashFragment.getRecyclerView(fragment).refreshComplete();
      CashFragment.getEmptyText(fragment).setVisibility(View.VISIBLE);
      CashFragment.getRecyclerView(fragment).setVisibility(View.GONE);
    } else {
      // A failed later page is handled like an empty one, so no further pages are marked as
      // available.
      CashFragment.getRecyclerView(fragment).setNoMore(true);
      CashFragment.getRecyclerView(fragment).loadMoreComplete();
    }
  }

}
