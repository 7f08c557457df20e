/*
 * Applies a page of app results to a list fragment. On page 1 it ends the pull-to-refresh, then
 * fills or replaces the list, or shows the no-data view when the response is empty. On later pages
 * it ends the load-more and either hands the items on or marks that no more data exists. A failure
 * takes the same page-1 or later-page path without data. The fragment's page index picks the
 * branch, so it must already name the page this response belongs to, as CommenListRefreshListener
 * sets it before requestData.
 */
package app.ui.listener;

import android.view.View;

import app.download.GameLaunchHelper;
import app.net.api.HttpCallback;
import com.zallalio.fbagame.dao.AppInfo;
import com.zallalio.fbagame.fragment.CommenListFragment;

import java.util.List;

public class CommenListCallback extends HttpCallback<AppInfo> {

    public final CommenListFragment fragment;

    public CommenListCallback(CommenListFragment fragment) {
        this.fragment = fragment;
    }

    //@formatter:off
    @Override public void onSuccess(AppInfo data) { }

    @Override public void onListSuccess(List<AppInfo> mEmu) {
        super.onListSuccess(mEmu);
        if (CommenListFragment.getPageIndex(fragment) == 1) {
            // This is called before any check, so the refresh indicator stops for every page-1
            // result, whether empty or not.
            fragment.recyclerView.refreshComplete();
            if (mEmu != null && mEmu.size() > 0) {
                // A filled list is replaced only when the response is longer. With a loaded listener,
                // three extra rows are counted, for example 10 items need at least 14 results.
                if (CommenListFragment.getAppList(fragment).size() > 0 && (fragment.loadedListener != null ? CommenListFragment.getAppList(fragment).size() + 3 : CommenListFragment.getAppList(fragment).size()) < mEmu.size()) {
                    CommenListFragment.getAppList(fragment).clear();
                    // The loading layout is hidden only when data is applied; the no-data branch
                    // hides the progress bar instead.
                    CommenListFragment.getLoadingLayout(fragment).setVisibility(View.GONE);
                    GameLaunchHelper.initAppStatuses(mEmu);
                    CommenListFragment.getAppList(fragment).addAll(mEmu);
                    // cacheNextApps runs after addAll, so it moves the first three fresh items.
                    if (fragment.loadedListener != null)
                        fragment.cacheNextApps();
                    CommenListFragment.getAdapter(fragment).notifyDataSetChanged();
                } else if (CommenListFragment.getAppList(fragment).size() <= 0) {
                    CommenListFragment.getAppList(fragment).clear();
                    CommenListFragment.getLoadingLayout(fragment).setVisibility(View.GONE);
                    GameLaunchHelper.initAppStatuses(mEmu);
                    CommenListFragment.getAppList(fragment).addAll(mEmu);
                    if (fragment.loadedListener != null)
                        fragment.cacheNextApps();
                    CommenListFragment.getAdapter(fragment).notifyDataSetChanged();
                }
            } else {
                fragment.noDataLayout.setVisibility(View.VISIBLE);
                CommenListFragment.getProgressBar(fragment).setVisibility(View.GONE);
            }
        } else {
            fragment.recyclerView.loadMoreComplete();
            if (mEmu != null && mEmu.size() > 0) {
                // Later pages go to dispatchAppInfos instead of the replace logic above.
                CommenListFragment.dispatchAppInfos(fragment, mEmu);
            } else
                fragment.recyclerView.setNoMore(true);
        }
    }

    @Override public void onFailure(String msg) {
        // A failed page 1 shows the no-data view. A failed later page ends load-more and marks no
        // more data, and the page index keeps its advanced value.
        if (CommenListFragment.getPageIndex(fragment) == 1) {
            fragment.recyclerView.refreshComplete();
            fragment.noDataLayout.setVisibility(View.VISIBLE);
            CommenListFragment.getProgressBar(fragment).setVisibility(View.GONE);
        } else {
            fragment.recyclerView.loadMoreComplete();
            fragment.recyclerView.setNoMore(true);
        }
    }
    //@formatter:on
};
