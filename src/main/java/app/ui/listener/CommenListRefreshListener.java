/*
 * Connects the list's gestures to the fragment's paging. The page index is set or advanced first
 * and requestData comes second, so a response handler that reads the index sees the page that was
 * asked for.
 */
package app.ui.listener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zallalio.fbagame.fragment.CommenListFragment;

/**
 * Pull to refresh reloads page 1, and onLoadMore loads the next page.
 */
public class CommenListRefreshListener implements XRecyclerView.LoadingListener {

    public final CommenListFragment fragment;

    public CommenListRefreshListener(CommenListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        CommenListFragment.setPageIndex(fragment, 1);
        fragment.requestData();
    }

    ;

    // 加载下一页
    @Override
    public void onLoadMore() {
        CommenListFragment.incrementPageIndex(fragment);
        fragment.requestData();
    }

    ;
}
