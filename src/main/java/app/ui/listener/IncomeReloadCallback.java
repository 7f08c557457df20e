/*
 * Handles a points response for the income list with the same page rules as IncomeLoadCallback:
 * page 1 replaces the stored points and ends the refresh, later pages append and end load-more,
 * and empty or failed results fall back to the empty text or a no-more footer. Only the order of
 * the visibility calls differs.
 */
package app.ui.listener;

import android.view.View;

import app.net.api.HttpCallback;

import com.zallalio.fbagame.fragment.IncomeFragment;
import com.zallalio.fbagame.model.PointsInfoBean;

public class IncomeReloadCallback extends HttpCallback<PointsInfoBean> {
    public final IncomeFragment fragment;

    public IncomeReloadCallback(IncomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(PointsInfoBean response) {
        if (IncomeFragment.getPage(fragment) == 1) {
            if (response.getStatus().equals("1")) {
                // showPoints is given the list that setPoints has just stored, so it shows exactly
                // this page.
                if (response.getData() != null && response.getData().size() > 0) {
                    IncomeFragment.setPoints(fragment, response.getData());
                    fragment.showPoints(IncomeFragment.getPoints(fragment));
                    IncomeFragment.getRecyclerView(fragment).refreshComplete();
                } else {
                    // A page 1 with no rows ends the refresh first, then hides the header and list
                    // behind the empty text.
                    IncomeFragment.getRecyclerView(fragment).refreshComplete();
                    IncomeFragment.getHeaderLayout(fragment).setVisibility(View.GONE);
                    IncomeFragment.getRecyclerView(fragment).setVisibility(View.GONE);
                    IncomeFragment.getEmptyText(fragment).setVisibility(View.VISIBLE);
                }
            } else {
                // A status other than "1" replaces the content with the request-failed message, on
                // any page.
                IncomeFragment.getHeaderLayout(fragment).setVisibility(View.GONE);
                IncomeFragment.getRecyclerView(fragment).setVisibility(View.GONE);
                IncomeFragment.getEmptyText(fragment).setVisibility(View.VISIBLE);
                IncomeFragment.getEmptyText(fragment).setText("请求失败");
            }
        } else {
            if (response.getStatus().equals("1")) {
                if (response.getData() != null && response.getData().size() > 0) {
                    // Rows from later pages go onto the end of the stored list, and the adapter is
                    // told that the whole set changed.
                    IncomeFragment.getPoints(fragment).addAll(response.getData());
                    IncomeFragment.getAdapter(fragment).notifyDataSetChanged();
                    IncomeFragment.getRecyclerView(fragment).loadMoreComplete();

                } else {
                    // An empty later page ends paging through setNoMore(true).
                    IncomeFragment.getRecyclerView(fragment).setNoMore(true);
                    IncomeFragment.getRecyclerView(fragment).loadMoreComplete();

                }
            } else {
                IncomeFragment.getHeaderLayout(fragment).setVisibility(View.GONE);
                IncomeFragment.getRecyclerView(fragment).setVisibility(View.GONE);
                IncomeFragment.getEmptyText(fragment).setVisibility(View.VISIBLE);
                IncomeFragment.getEmptyText(fragment).setText("请求失败");

            }
        }
    }

    @Override
    public void onFailure(String msg) {

        // A failed call on page 1 shows the empty text with its current wording; on later pages it
        // ends paging as if no rows came back.
        if (IncomeFragment.getPage(fragment) == 1) {
            IncomeFragment.getRecyclerView(fragment).refreshComplete();
            IncomeFragment.getEmptyText(fragment).setVisibility(View.VISIBLE);
            IncomeFragment.getRecyclerView(fragment).setVisibility(View.GONE);

        } else {
            IncomeFragment.getRecyclerView(fragment).setNoMore(true);
            IncomeFragment.getRecyclerView(fragment).loadMoreComplete();

        }

    }
}
