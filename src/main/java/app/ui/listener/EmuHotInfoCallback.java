/*
 * Applies an EmuHotInfo page to CommenListFragment: page 1 stores the header lists, may replace
 * the main app list and stops the refresh, while later pages append the download list or end
 * paging. On page 1 the tips, they and download lists run through GameLaunchHelper.initAppStatuses
 * before the fragment receives them.
 */
package app.ui.listener;

import android.view.View;

import app.download.AppLogger;
import app.download.GameLaunchHelper;

import app.net.api.HttpCallback;

import com.zallalio.fbagame.dao.AppInfo;
import com.zallalio.fbagame.fragment.CommenListFragment;
import com.zallalio.fbagame.model.EmuHotInfo;

import java.util.List;

//got info of EmuHotList
public class EmuHotInfoCallback extends HttpCallback<EmuHotInfo> {

    public final CommenListFragment fragment;

    public EmuHotInfoCallback(CommenListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(EmuHotInfo info) {
        AppLogger.d("CommenListFragment***onSuccess page=" + CommenListFragment.getPageIndex(fragment));
        // Page 1 fills the header lists and replaces the list; later pages append.
        if (CommenListFragment.getPageIndex(fragment) == 1) {
            fragment.recyclerView.refreshComplete();
            // Without a loaded listener the ad, tips and "they" lists are not stored at all.
            if (fragment.loadedListener != null && info != null) {
                fragment.advList = info.getAdvlist();
                List<AppInfo> tipslist = info.getTipslist();
                GameLaunchHelper.initAppStatuses(tipslist);
                fragment.tipsList = tipslist;
                List<AppInfo> theylist = info.getTheylist();
                GameLaunchHelper.initAppStatuses(theylist);
                fragment.theyList = theylist;
                // onLoaded runs only after all three header lists are stored.
                fragment.loadedListener.onLoaded();
            }
            if (info != null && info.getDownlist() != null && info.getDownlist().size() > 0) {
                int count = CommenListFragment.getAppList(fragment).size();
                if (fragment.loadedListener != null) {
                    // With a loaded listener, three rows moved to appMap are counted on top of the
                    // list size; for example 10 rows count as 13.
                    count += 3;
                }
                // The list is replaced only when it is empty or its counted size is below the new
                // download list size; for example, 13 counted against 12 new rows keeps the
                // current list, while against 15 it replaces it. When neither holds, nothing in
                // this block runs.
                if (CommenListFragment.getAppList(fragment).size() <= 0 || count < info.getDownlist().size()) {
                    // Clearing before addAll makes page 1 a replacement rather than an append.
                    CommenListFragment.getAppList(fragment).clear();
                    CommenListFragment.getLoadingLayout(fragment).setVisibility(View.GONE);
                    List<AppInfo> downlist = info.getDownlist();
                    GameLaunchHelper.initAppStatuses(downlist);
                    CommenListFragment.getAppList(fragment).addAll(downlist);
                    if (fragment.loadedListener != null) {
                        // cacheNextApps runs after the new rows are added and before the adapter
                        // is notified.
                        fragment.cacheNextApps();
                    }
                    CommenListFragment.getAdapter(fragment).notifyDataSetChanged();
                }
            } else {
                // An empty or missing download list shows the no-data layout and hides the
                // progress bar, even if the list already holds rows.
                fragment.noDataLayout.setVisibility(View.VISIBLE);
                CommenListFragment.getProgressBar(fragment).setVisibility(View.GONE);
            }
        } else {
            fragment.recyclerView.loadMoreComplete();
            if (info != null && info.getDownlist() != null && info.getDownlist().size() > 0) {
                CommenListFragment.dispatchAppInfos(fragment, info.getDownlist());
            } else {
                fragment.recyclerView.setNoMore(true);
            }
        }
    }

    @Override
    public void onFailure(String errorMsg) {
        // Failure mirrors the empty cases: page 1 shows the no-data layout, and later pages stop
        // any further load-more.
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
