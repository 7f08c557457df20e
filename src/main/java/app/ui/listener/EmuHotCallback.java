/*
 * Applies a hot-games response to a list fragment, taking its items from the response's download
 * list. On page 1 it ends the pull-to-refresh and either fills or replaces the shown list, or
 * shows the no-data view when that list is missing or empty. On later pages it ends the load-more
 * and either hands the items on or marks that no more data exists. A failure follows the same
 * page-1 or later-page split without data. The fragment's page index decides the branch, so it
 * must already name the page this response belongs to.
 */
package app.ui.listener;

import android.view.View;

import app.download.GameLaunchHelper;
import app.net.api.HttpCallback;
import com.zallalio.fbagame.fragment.CommenListFragment;
import com.zallalio.fbagame.model.EmuHotInfo;

public class EmuHotCallback extends HttpCallback<EmuHotInfo> {

    public final CommenListFragment fragment;

    public EmuHotCallback(CommenListFragment commenListFragment) {
        fragment = commenListFragment;
    }

    //@formatter:off
    @Override 
    public void onSuccess(EmuHotInfo data) {
                if (CommenListFragment.getPageIndex(fragment) == 1) {
                    fragment.recyclerView.refreshComplete();
                    // The response, its download list and the list's size are each checked, so a
                    // null response takes the no-data path instead of throwing.
                    if (data != null && data.getDownlist() != null && data.getDownlist().size() > 0) {
                        // A filled list is replaced only by a longer response. With a loaded listener,
                        // three extra rows are counted, for example 10 items need at least 14
                        // results.
                        if (CommenListFragment.getAppList(fragment).size() > 0 && (fragment.loadedListener != null ? CommenListFragment.getAppList(fragment).size() + 3 : CommenListFragment.getAppList(fragment).size()) < data.getDownlist().size()) {
                            // The list is cleared before the new items go in, so after the
                            // replacement it holds only this response.
                            CommenListFragment.getAppList(fragment).clear();
                            CommenListFragment.getLoadingLayout(fragment).setVisibility(View.GONE);
                            // Statuses are set up on the new items before they enter the list the
                            // adapter reads.
                            GameLaunchHelper.initAppStatuses(data.getDownlist());
                            CommenListFragment.getAppList(fragment).addAll(data.getDownlist());
                            // cacheNextApps runs after the items are added, so it moves the first three new ones.
                            if (fragment.loadedListener != null)
                                fragment.cacheNextApps();
                            // The adapter is notified last, after both the list and the cache are
                            // final.
                            CommenListFragment.getAdapter(fragment).notifyDataSetChanged();
                        } else if (CommenListFragment.getAppList(fragment).size() <= 0) {
                            CommenListFragment.getAppList(fragment).clear();
                            CommenListFragment.getLoadingLayout(fragment).setVisibility(View.GONE);
                            GameLaunchHelper.initAppStatuses(data.getDownlist());
                            CommenListFragment.getAppList(fragment).addAll(data.getDownlist());
                            if (fragment.loadedListener != null)
                                fragment.cacheNextApps();
                            CommenListFragment.getAdapter(fragment).notifyDataSetChanged();
                        }
                    } else {
                        fragment.noDataLayout.setVisibility(View.VISIBLE);
                        CommenListFragment.getProgressBar(fragment).setVisibility(View.GONE);
                    }
                } else {
                    // loadMoreComplete runs for every later-page success, whatever the data holds.
                    fragment.recyclerView.loadMoreComplete();
                    if (data != null && data.getDownlist() != null && data.getDownlist().size() > 0) {
                        // Items from later pages go through dispatchAppInfos; an empty or null
                        // list calls setNoMore(true) instead.
                        CommenListFragment.dispatchAppInfos(fragment, data.getDownlist());
                    } else
                        fragment.recyclerView.setNoMore(true);
                }
            }

    /**
     * A failure on page 1 shows the no-data view. On a later page it stops load-more for good, and
     * the page index is not stepped back.
     */
    @Override public void onFailure(String msg) {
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
