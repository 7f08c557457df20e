/*
 * Pages the reward list. Load-more advances the page and loads it. Refresh goes back to page 1,
 * reloads, and ends the refresh state.
 */
package app.callback;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zallalio.fbagame.activity.GettingRewardUI;

/**
 * 领取页列表刷新与加载回调
 */
public class GettingRewardRefreshListener implements XRecyclerView.LoadingListener {
    public final GettingRewardUI ui;

    /**
     * 构造函数
     */
    public GettingRewardRefreshListener(GettingRewardUI ui) {
        this.ui = ui;
    }

    /**
     * 加载更多，请求下一页数据
     */
    @Override
    public void onLoadMore() {
        GettingRewardUI.nextPage(ui);
        GettingRewardUI.invokeLoadPage(ui, GettingRewardUI.getPage(ui));
    }

    /**
     * 下拉刷新，重置页码并重新加载
     */
    @Override
    public void onRefresh() {
        GettingRewardUI.setPage(ui, 1);
        GettingRewardUI.invokeLoadPage(ui, GettingRewardUI.getPage(ui));
        // Called right after the load call returns, not from the load's result.
        GettingRewardUI.getRecyclerView(ui).refreshComplete();
    }
}
