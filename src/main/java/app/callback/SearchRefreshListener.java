/*
 * Load-more on the search results re-runs the search request; pull-to-refresh does nothing.
 */
package app.callback;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zallalio.fbagame.activity.SearchActivity;

/**
 * 搜索结果刷新/加载监听器
 */
public class SearchRefreshListener implements XRecyclerView.LoadingListener {
    public final SearchActivity activity;

    /**
     * 构造函数
     */
    public SearchRefreshListener(SearchActivity activity) {
        this.activity = activity;
    }

    /**
     * 加载更多，重新请求搜索结果
     */
    @Override
    public void onLoadMore() {
        SearchActivity.invokeRequestSearchResults(activity);
    }

    @Override
    public void onRefresh() {
    }
}
