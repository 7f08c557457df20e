/*
 * Drives paging for HuoDongFragment: pull-to-refresh resets the page to 1, load-more advances it,
 * and in both cases reloadData runs with the new page.
 */
package app.ui.listener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zallalio.fbagame.fragment.HuoDongFragment;

public class HuoDongRefreshListener implements XRecyclerView.LoadingListener {

    public final HuoDongFragment fragment;

    public HuoDongRefreshListener(HuoDongFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        HuoDongFragment.setPage(fragment, 1);
        HuoDongFragment.reloadData(fragment);
        // Each spinner is stopped right after reloadData returns, within the same call.
        HuoDongFragment.getRecyclerView(fragment).refreshComplete();
    }

    @Override
    public void onLoadMore() {
        HuoDongFragment.nextPage(fragment);
        HuoDongFragment.reloadData(fragment);
        HuoDongFragment.getRecyclerView(fragment).loadMoreComplete();
    }
}
