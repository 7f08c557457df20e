package app.ui.listener;

import android.view.View;

import app.download.GameLaunchHelper;
import app.net.api.HttpCallback;
import com.zallalio.fbagame.dao.AppInfo;
import com.zallalio.fbagame.fragment.CommenListFragment;

import java.util.List;

/**
 * Pages a game list into CommenListFragment. Page 1 replaces the list and later pages append to
 * it.
 */
public class CommenListCallback extends HttpCallback<AppInfo> {

    public final CommenListFragment fragment;

    public CommenListCallback(CommenListFragment fragment) {
        this.fragment = fragment;
    }

    //@formatter:off
    @Override public void onSuccess(AppInfo data) { }

    /**
     * Only the list form of the response is used; onSuccess does nothing.
     */
    @Override public void onListSuccess(List<AppInfo> mEmu) {
        super.onListSuccess(mEmu);
        if (CommenListFragment.getPage(fragment) == 1) {
            fragment.recyclerView.refreshComplete();
            if (mEmu != null && mEmu.size() > 0) {
                // A filled list is replaced only when the response is longer. With tips shown,
                // three extra rows are counted, for example 10 items need at least 14 results.
                if (CommenListFragment.getItems(fragment).size() > 0 && (fragment.showTips ? CommenListFragment.getItems(fragment).size() + 3 : CommenListFragment.getItems(fragment).size()) < mEmu.size()) {
                    CommenListFragment.getItems(fragment).clear();
                    CommenListFragment.getLoadingView(fragment).setVisibility(View.GONE);
                    GameLaunchHelper.initAppStatuses(mEmu);
                    CommenListFragment.getItems(fragment).addAll(mEmu);
                    // Tips are inserted after addAll so they sit among the fresh items.
                    if (fragment.showTips)
                        fragment.insertTips();
                    CommenListFragment.getAdapter(fragment).notifyDataSetChanged();
                } else if (CommenListFragment.getItems(fragment).size() <= 0) {
                    CommenListFragment.getItems(fragment).clear();
                    CommenListFragment.getLoadingView(fragment).setVisibility(View.GONE);
                    GameLaunchHelper.initAppStatuses(mEmu);
                    CommenListFragment.getItems(fragment).addAll(mEmu);
                    if (fragment.showTips)
                        fragment.insertTips();
                    CommenListFragment.getAdapter(fragment).notifyDataSetChanged();
                }
            } else {
                // An empty first page hides the content and shows the empty view.
                fragment.emptyView.setVisibility(View.VISIBLE);
                CommenListFragment.getContentView(fragment).setVisibility(View.GONE);
            }
        } else {
            // An empty later page marks the list as having no more items.
            fragment.recyclerView.loadMoreComplete();
            if (mEmu != null && mEmu.size() > 0) {
                CommenListFragment.appendList(fragment, mEmu);
            } else
                fragment.recyclerView.setNoMore(true);
        }
    }

    /**
     * A failed first page shows the empty view. A failed later page stops further paging.
     */
    @Override public void onFailure(String msg) {
        if (CommenListFragment.getPage(fragment) == 1) {
            fragment.recyclerView.refreshComplete();
            fragment.emptyView.setVisibility(View.VISIBLE);
            CommenListFragment.getContentView(fragment).setVisibility(View.GONE);
        } else {
            fragment.recyclerView.loadMoreComplete();
            fragment.recyclerView.setNoMore(true);
        }
    }
    //@formatter:on
};
