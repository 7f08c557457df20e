/*
 * Drives paging for the subject list. Refresh resets the page to 1 and calls the fragment's
 * requestData. Load-more advances the page and calls fetchSubjects directly with the fragment's
 * list listener and the new page. HomeSubjectListCallback reads the same page number to decide
 * whether to clear the list.
 */
package app.ui.listener;

import app.net.api.AppApiClient;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zallalio.fbagame.fragment.BaseFragment;
import com.zallalio.fbagame.fragment.HomeSubjectFragment;

public class HomeSubjectRefreshListener implements XRecyclerView.LoadingListener {

    public final HomeSubjectFragment fragment;

    public HomeSubjectRefreshListener(HomeSubjectFragment fragment) {
        this.fragment = fragment;
    }

    //@formatter:off
    @Override 
    public void onRefresh() {
        HomeSubjectFragment.setPage(fragment, 1);
        HomeSubjectFragment.requestData(fragment);
        
    }

    // 加载下一页
    @Override public void onLoadMore() {
        // The page is advanced before the fetch. HomeSubjectListCallback steps it back if the fetch
        // fails.
        HomeSubjectFragment.incrementPage(fragment);
        AppApiClient.getInstance(((BaseFragment) fragment).activity).fetchSubjects(HomeSubjectFragment.getListListener(fragment),HomeSubjectFragment.getPage(fragment));
    }
    //@formatter:on
};
