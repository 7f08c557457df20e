/*
 * Applies a page of subjects to HomeSubjectFragment: page 1 clears the list first, a non-empty
 * page is appended and shown, and an empty or missing page calls showNoMore; a failure steps the
 * page back by one, never below 1.
 */
package app.ui.listener;

import app.net.api.HttpCallback;

import com.zallalio.fbagame.fragment.HomeSubjectFragment;
import com.zallalio.fbagame.model.HomeSubjectInfo;

public class HomeSubjectCategoryCallback extends HttpCallback<HomeSubjectInfo> {

    public final HomeSubjectFragment fragment;

    public HomeSubjectCategoryCallback(HomeSubjectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(HomeSubjectInfo info) {
        // Both spinners are stopped on every response, whether refresh or load-more started it.
        fragment.mRecyclerView.refreshComplete();
        fragment.mRecyclerView.loadMoreComplete();
        if(info!=null) {
            if(HomeSubjectFragment.getPage(fragment) == 1){
                HomeSubjectFragment.getSubjects(fragment).clear();
                HomeSubjectFragment.updateState(fragment, 16);
            }
            if(info.getSlist()!=null&& info.getSlist().size()>0){
                HomeSubjectFragment.getSubjects(fragment).addAll(info.getSlist());
                HomeSubjectFragment.getAdapter(fragment).notifyDataSetChanged();
            }else{
                // An empty or missing page ends the list (or shows the empty state on page 1) instead of adding rows.
                fragment.showNoMore();
            }
        }else{
            fragment.showNoMore();
        }
    }

    @Override
    public void onFailure(String errorMsg) {
        fragment.mRecyclerView.refreshComplete();
        fragment.mRecyclerView.loadMoreComplete();
        // Only pages above 1 step back: a failure on page 3 leaves page 2, while a failure on page
        // 1 leaves page 1.
        if (HomeSubjectFragment.getPage(fragment) > 1) {
            HomeSubjectFragment.decrementPage(fragment);
        }
        HomeSubjectFragment.updateState(fragment, 19);
    }
}
