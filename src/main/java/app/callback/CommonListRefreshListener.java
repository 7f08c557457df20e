/*
 * Connects the list's pull-to-refresh and load-more gestures to the activity's paging. Refresh
 * resets the page index to 1 and load-more increments it; both then reload through loadPage.
 */
package app.callback;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zallalio.fbagame.activity.CommonListActivity;

/**
 * 列表刷新/加载回调绑定
 */
public class CommonListRefreshListener implements XRecyclerView.LoadingListener {
    public final CommonListActivity activity;

    /**
     * 构造函数
     */
    public CommonListRefreshListener(CommonListActivity activity) {
        this.activity = activity;
    }

    /**
     * 下拉刷新回调，重置页码并重新请求数据
     */
    @Override
    public void onRefresh() {
        // The index is set before loadPage so the request starts from the first page.
        CommonListActivity.setPageIndex(activity, 1);
        activity.loadPage();
    }

    /**
     * 上拉加载更多回调，页码+1并请求下一页数据
     */
    @Override
    public void onLoadMore() {
        CommonListActivity.incrementPageIndex(activity);
        activity.loadPage();
    }
}
