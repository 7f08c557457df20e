/*
 * Handles pull-to-refresh on ChoiceFragment's list: every video is released, the data is reloaded,
 * and the refresh indicator is stopped. Load-more does nothing.
 */
package app.ui.listener;

import cn.jzvd.Jzvd;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zallalio.fbagame.fragment.ChoiceFragment;

public class ChoiceRefreshListener implements XRecyclerView.LoadingListener {
    public final ChoiceFragment fragment;

    public ChoiceRefreshListener(ChoiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // Videos are released before the reload, so no player is left running for a row the reload
        // may replace.
        Jzvd.releaseAllVideos();
        fragment.loadData();
        // The indicator is stopped as soon as loadData returns.
        fragment.recyclerView.refreshComplete();
    }

    @Override
    public void onLoadMore() {

    }
}
