/*
 * Handles a paged BaseInfo response for CommenListFragment, branching on the fragment's current
 * page index: page 1 is treated as the refresh, any later page as a load-more.
 */
package app.ui.listener;

import android.view.View;

import app.net.api.HttpCallback;

import com.zallalio.fbagame.fragment.CommenListFragment;
import com.zallalio.fbagame.model.BaseInfo;

public class BaseInfoCallback extends HttpCallback<BaseInfo> {

    public final CommenListFragment fragment;

    public BaseInfoCallback(CommenListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseInfo info) {
        // Page 1 is handed whole to dispatchBaseInfo; later pages append, or end paging when empty.
        if (CommenListFragment.getPageIndex(fragment) == 1) {
            CommenListFragment.dispatchBaseInfo(fragment, info);
        } else {
            // The load-more spinner is stopped before the result is checked, so it ends whether
            // rows arrive or not.
            fragment.recyclerView.loadMoreComplete();
            if (info != null && info.getList() != null && info.getList().size() > 0) {
                CommenListFragment.dispatchAppInfos(fragment, info.getList());
            } else {
                fragment.recyclerView.setNoMore(true);
            }
        }
    }

    @Override
    public void onFailure(String errorMsg) {
        // On failure, page 1 stops the refresh, shows the no-data layout and hides the progress
        // bar; later pages stop loading and disable any further load-more.
        if (CommenListFragment.getPageIndex(fragment) == 1) {
            fragment.recyclerView.refreshComplete();
            fragment.noDataLayout.setVisibility(View.VISIBLE);
            CommenListFragment.getProgressBar(fragment).setVisibility(View.GONE);
        } else {
            fragment.recyclerView.loadMoreComplete();
            fragment.recyclerView.setNoMore(true);
        }
    }
}
