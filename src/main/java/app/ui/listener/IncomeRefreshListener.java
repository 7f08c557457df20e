/*
 * Pages IncomeFragment's list: refresh sets page 1 and load-more advances the page, each followed
 * by loadPoints, so the page is set before loading starts.
 */
package app.ui.listener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zallalio.fbagame.fragment.IncomeFragment;

public class IncomeRefreshListener implements XRecyclerView.LoadingListener {

    public final IncomeFragment fragment;

    public IncomeRefreshListener(IncomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        IncomeFragment.setPage(fragment, 1);
        fragment.loadPoints();
    }

    @Override
    public void onLoadMore() {
        IncomeFragment.nextPage(fragment);
        fragment.loadPoints();
    }
}
