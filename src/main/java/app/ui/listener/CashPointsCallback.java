/*
 * Handles the reply to a points-list request for CashFragment. It reads the fragment's page
 * counter when the reply arrives: page 1 replaces the list, and any later page appends to it.
 * CashRefreshListener sets that counter before each request. Success fills or empties the list and
 * ends the refresh or load-more state. Failure ends that state, and on page 1 it shows the empty
 * text in place of the list.
 */
package app.ui.listener;

import android.view.View;

import com.zallalio.fbagame.fragment.CashFragment;
import com.zallalio.fbagame.model.PointsInfoBean;

import app.net.api.HttpCallback;

public class CashPointsCallback extends HttpCallback<PointsInfoBean> {
  public final CashFragment fragment;

  public CashPointsCallback(CashFragment fragment){
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(PointsInfoBean entity) {
    // Page 1 is a fresh load, so the list object is replaced rather than appended to, and
    // refreshComplete stops the pull-down indicator.
    if (CashFragment.getPage(fragment) == 1) {
      if (entity.getStatus().equals("1")) {
        if (entity.getData() != null && entity.getData().size() > 0) {
          CashFragment.setPointsList(fragment, entity.getData());
          fragment.showPointsList(CashFragment.getPointsList(fragment));
          CashFragment.getRecyclerView(fragment).refreshComplete();
        } else {
          // A status of "1" with no rows ends the refresh, then hides the header and the list so
          // only the empty text shows.
          CashFragment.getRecyclerView(fragment).refreshComplete();
          CashFragment.getHeaderLayout(fragment).setVisibility(View.GONE);
          CashFragment.getRecyclerView(fragment).setVisibility(View.GONE);
          CashFragment.getEmptyText(fragment).setVisibility(View.VISIBLE);
        }
      } else {
        // Any other status on page 1 hides the list and puts a fixed message into the empty text.
        CashFragment.getHeaderLayout(fragment).setVisibility(View.GONE);
        CashFragment.getEmptyText(fragment).setVisibility(View.VISIBLE);
        CashFragment.getRecyclerView(fragment).setVisibility(View.GONE);
        CashFragment.getEmptyText(fragment).setText("请求失败");
      }
    } else {
      if (entity.getStatus().equals("1")) {
        if (entity.getData() != null && entity.getData().size() > 0) {
          // Later pages add to the list the fragment already holds. For example, 10 new rows after
          // 20 shown leave 30 rows, redrawn by notifyDataSetChanged.
          CashFragment.getPointsList(fragment).addAll(entity.getData());
          CashFragment.getPointsAdapter(fragment).notifyDataSetChanged();
          CashFragment.getRecyclerView(fragment).loadMoreComplete();
        } else {
          // An empty later page marks the list as having no more rows before the load-more state
          // is ended.
          CashFragment.getRecyclerView(fragment).setNoMore(true);
          CashFragment.getRecyclerView(fragment).loadMoreComplete();
        }
      } else {
        // A non-"1" status on a later page hides the whole list, including rows loaded earlier.
        CashFragment.getHeaderLayout(fragment).setVisibility(View.GONE);
        CashFragment.getEmptyText(fragment).setVisibility(View.VISIBLE);
        CashFragment.getRecyclerView(fragment).setVisibility(View.GONE);
        CashFragment.getEmptyText(fragment).setText("请求失败");
      }
    }
  }

  @Override
  public void onFailure(String msg) {
    if (CashFragment.getPage(fragment) == 1) {
      // On page 1 the empty text is shown with whatever text it already holds, and the header's
      // visibility is left unchanged.
      CashFragment.getRecyclerView(fragment).refreshComplete();
      CashFragment.getEmptyText(fragment).setVisibility(View.VISIBLE);
      CashFragment.getRecyclerView(fragment).setVisibility(View.GONE);
    } else {
      // A failed later page is treated like an empty one: the list is marked as having no more
      // rows.
      CashFragment.getRecyclerView(fragment).setNoMore(true);
      CashFragment.getRecyclerView(fragment).loadMoreComplete();
    }
  }

}
