package app.ui.listener;

import android.view.View;

import app.download.GameLaunchHelper;
import app.net.api.HttpCallback;
import com.zallalio.fbagame.fragment.CommenListFragment;
import com.zallalio.fbagame.model.EmuHotInfo;

/**
 * Same paging rules as CommenListCallback, but for the download list of the hot response.
 */
public class EmuHotCallback extends HttpCallback<EmuHotInfo> {

    public final CommenListFragment fragment;

    public EmuHotCallback(CommenListFragment commenListFragment) {
        fragment = commenListFragment;
    }

    //@formatter:off
    @Override 
    public void onSuccess(EmuHotInfo data) {
                if (CommenListFragment.getPage(fragment) == 1) {
                    fragment.recyclerView.refreshComplete();
                    if (data != null && data.getDownlist() != null && data.getDownlist().size() > 0) {
                        // A filled list is replaced only by a longer response. With tips shown,
                        // three extra rows are counted, for example 10 items need at least 14
                        // results.
                        if (CommenListFragment.getItems(fragment).size() > 0 && (fragment.showTips ? CommenListFragment.getItems(fragment).size() + 3 : CommenListFragment.getItems(fragment).size()) < data.getDownlist().size()) {
                            CommenListFragment.getItems(fragment).clear();
                            CommenListFragment.getLoadingView(fragment).setVisibility(View.GONE);
                            GameLaunchHelper.initAppStatuses(data.getDownlist());
                            CommenListFragment.getItems(fragment).addAll(data.getDownlist());
                            // Tips are inserted after the items so they mix with the new data.
                            if (fragment.showTips)
                                fragment.insertTips();
                            CommenListFragment.getAdapter(fragment).notifyDataSetChanged();
                        } else if (CommenListFragment.getItems(fragment).size() <= 0) {
                            CommenListFragment.getItems(fragment).clear();
                            CommenListFragment.getLoadingView(fragment).setVisibility(View.GONE);
                            GameLaunchHelper.initAppStatuses(data.getDownlist());
                            CommenListFragment.getItems(fragment).addAll(data.getDownlist());
                            if (fragment.showTips)
                                fragment.insertTips();
                            CommenListFragment.getAdapter(fragment).notifyDataSetChanged();
                        }
                    } else {
                        // An empty or null first page hides the content and shows the empty view.
                        fragment.emptyView.setVisibility(View.VISIBLE);
                        CommenListFragment.getContentView(fragment).setVisibility(View.GONE);
                    }
                } else {
                    fragment.recyclerView.loadMoreComplete();
                    // An empty later page ends paging.
                    if (data != null && data.getDownlist() != null && data.getDownlist().size() > 0) {
                        CommenListFragment.appendList(fragment, data.getDownlist());
                    } else
                        fragment.recyclerView.setNoMore(true);
                }
            }

    /**
     * A failed first page shows the empty view. A failed later page stops paging.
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
