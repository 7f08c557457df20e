/*
 * Fills the income list from a points response, choosing its path by the fragment's current page.
 * Page 1 replaces the stored points and ends the pull-to-refresh, while later pages append to that
 * list and end the load-more footer. An empty result, a status other than "1" or a failed call
 * each switch the screen or the footer to an end state instead.
 */
package app.ui.listener;

import android.view.View;

import app.net.api.HttpCallback;

import com.zallalio.fbagame.fragment.IncomeFragment;
import com.zallalio.fbagame.model.PointsInfoBean;

public class IncomeLoadCallback extends HttpCallback<PointsInfoBean> {
    public final IncomeFragment fragment;

    public IncomeLoadCallback(IncomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(PointsInfoBean response) {
        // Page 1 swaps in the whole list through setPoints; any other page number takes the append
        // path.
        if (IncomeFragment.getPage(fragment) == 1) {
            if (response.getStatus().equals("1")) {
                if (response.getData() != null && response.getData().size() > 0) {
                    IncomeFragment.setPoints(fragment, response.getData());
                    fragment.showPoints(IncomeFragment.getPoints(fragment));
                    // Called once page 1 is shown or empty, and again when page 1 fails.
                    IncomeFragment.getRecyclerView(fragment).refreshComplete();
                } else {
                    // An empty first page hides the header and list and shows the empty text,
                    // keeping whatever wording it already holds.
                    IncomeFragment.getRecyclerView(fragment).refreshComplete();
                    IncomeFragment.getHeaderLayout(fragment).setVisibility(View.GONE);
                    IncomeFragment.getRecyclerView(fragment).setVisibility(View.GONE);
                    IncomeFragment.getEmptyText(fragment).setVisibility(View.VISIBLE);
                }
            } else {
                // A status other than "1" shows the request-failed message in place of the header
                // and list.
                IncomeFragment.getHeaderLayout(fragment).setVisibility(View.GONE);
                IncomeFragment.getEmptyText(fragment).setVisibility(View.VISIBLE);
                IncomeFragment.getRecyclerView(fragment).setVisibility(View.GONE);
                IncomeFragment.getEmptyText(fragment).setText("请求失败");
            }
        } else {
            if (response.getStatus().equals("1")) {
                if (response.getData() != null && response.getData().size() > 0) {
                    // Later pages add their rows to the list returned by getPoints, then tell the
                    // adapter the data changed.
                    IncomeFragment.getPoints(fragment).addAll(response.getData());
                    IncomeFragment.getAdapter(fragment).notifyDataSetChanged();
                    IncomeFragment.getRecyclerView(fragment).loadMoreComplete();

                } else {
                    // An empty later page marks the end, so the footer stops asking for more.
                    IncomeFragment.getRecyclerView(fragment).setNoMore(true);
                    IncomeFragment.getRecyclerView(fragment).loadMoreComplete();

                }
            } else {
                IncomeFragment.getHeaderLayout(fragment).setVisibility(View.GONE);
                IncomeFragment.getEmptyText(fragment).setVisibility(View.VISIBLE);
                IncomeFragment.getRecyclerView(fragment).setVisibility(View.GONE);
                IncomeFragment.getEmptyText(fragment).setText("请求失败");

            }
        }
    }

    @Override
    public void onFailure(String msg) {

        // On a failed call, page 1 shows the empty text and hides the list; later pages only mark
        // the end.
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
