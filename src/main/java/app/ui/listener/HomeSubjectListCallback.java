/*
 * Applies a page of subject results to the subject fragment. Both the refresh and load-more
 * indicators are ended first, so whichever gesture started the fetch is stopped. Page 1 clears the
 * list and sets state 16 before any items are added, and an empty or null response shows the
 * no-more view. A failure steps the page back by one unless it is page 1, then sets state 19.
 */
package app.ui.listener;

import app.net.api.HttpCallback;
import com.zallalio.fbagame.fragment.HomeSubjectFragment;
import com.zallalio.fbagame.model.HomeSubjectInfo;

public class HomeSubjectListCallback extends HttpCallback<HomeSubjectInfo> {

    public final HomeSubjectFragment fragment;

    public HomeSubjectListCallback(HomeSubjectFragment homeSubjectFragment) {
        this.fragment = homeSubjectFragment;
    }

    //@formatter:off
    @Override 
    public void onSuccess(HomeSubjectInfo data) {
                fragment.mRecyclerView.refreshComplete();
                fragment.mRecyclerView.loadMoreComplete();
                if (data != null) {
                    if (HomeSubjectFragment.getPage(fragment) == 1) {
                        // Clearing only on page 1 makes later pages append. A page-1 response with
                        // no items leaves the list empty before showNoMore runs.
                        HomeSubjectFragment.getSubjects(fragment).clear();
                        HomeSubjectFragment.updateState(fragment, 16);
                    }
                    if (data.getList() != null && data.getList().size() > 0) {
                        HomeSubjectFragment.getSubjects(fragment).addAll(data.getList());
                        HomeSubjectFragment.getAdapter(fragment).notifyDataSetChanged();
                    } else {
                        fragment.showNoMore();
                    }
                } else {
                    fragment.showNoMore();
                }
            }

    @Override
    public void onFailure(String msg) {
        fragment.mRecyclerView.refreshComplete();
        fragment.mRecyclerView.loadMoreComplete();
        // This undoes the increment made in onLoadMore, so the next load-more asks for the same
        // page again. For example, a failed page 3 goes back to 2 and the next fetch asks for 3;
        // page 1 is never lowered to 0.
        if (HomeSubjectFragment.getPage(fragment) > 1) {
            HomeSubjectFragment.decrementPage(fragment);
        }

        HomeSubjectFragment.updateState(fragment, 19);
    }
    //@formatter:on
};
