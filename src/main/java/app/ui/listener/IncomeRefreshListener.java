package app.ui.listener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zallalio.fbagame.fragment.IncomeFragment;

public class IncomeRefreshListener implements XRecyclerView.b_2 {

    public final IncomeFragment fragment;

    public IncomeRefreshListener(IncomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        IncomeFragment.setPage(fragment, 1);
        fragment.loadData();
    }

    @Override
    public void a() {
        // Advances the page before loading.
        IncomeFragment.nextPage(fragment);
        fragment.loadData();
    }
}
