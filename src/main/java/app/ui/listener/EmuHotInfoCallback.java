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
        AppLogger.d("CommenListFragment***onSuccess page=" + CommenListFragment.getPage(fragment));
        // Page 1 fills the banner and replaces the list; later pages append.
        if (CommenListFragment.getPage(fragment) == 1) {
            fragment.listView.refreshComplete();
            // Without a banner the ad, tips and "they" lists are not stored at all.
            if (fragment.banner != null && info != null) {
                fragment.advList = info.getAdvlist();
                List<AppInfo> tipslist = info.getTipslist();
                // Statuses are set on each list before it is handed to the fragment.
                GameLaunchHelper.initAppStatuses(tipslist);
                fragment.tipsList = tipslist;
                List<AppInfo> theylist = info.getTheylist();
                GameLaunchHelper.initAppStatuses(theylist);
                fragment.theyList = theylist;
                fragment.banner.refresh();
            }
            if (info != null && info.getDownlist() != null && info.getDownlist().size() > 0) {
                int count = CommenListFragment.getDataList(fragment).size();
                if (fragment.footerAdded) {
                    // With a footer, three rows are counted on top of the list size; for example
                    // 10 rows plus footer counts as 13.
                    count += 3;
                }
                // The list is replaced only when it is empty or the new list is longer than the
                // count, so an equal or shorter reply keeps the current rows.
                if (CommenListFragment.getDataList(fragment).size() <= 0 || count < info.getDownlist().size()) {
                    CommenListFragment.getDataList(fragment).clear();
                    CommenListFragment.getEmptyView(fragment).setVisibility(View.GONE);
                    List<AppInfo> downlist = info.getDownlist();
                    GameLaunchHelper.initAppStatuses(downlist);
                    CommenListFragment.getDataList(fragment).addAll(downlist);
                    if (fragment.footerAdded) {
                        fragment.updateFooter();
                    }
                    CommenListFragment.getAdapter(fragment).notifyDataSetChanged();
                }
            } else {
                // A missing or empty first page shows the empty layout and hides the loading view.
                fragment.emptyLayout.setVisibility(View.VISIBLE);
                CommenListFragment.getLoadingView(fragment).setVisibility(View.GONE);
            }
        } else {
            fragment.listView.loadMoreComplete();
            if (info != null && info.getDownlist() != null && info.getDownlist().size() > 0) {
                CommenListFragment.appendList(fragment, info.getDownlist());
            } else {
                // An empty later page ends paging.
                fragment.listView.setNoMore(true);
            }
        }
    }

    @Override
    public void onFailure(String errorMsg) {
        // A failed first page shows the empty layout; a failed later page ends paging.
        if (CommenListFragment.getPage(fragment) == 1) {
            fragment.listView.refreshComplete();
            fragment.emptyLayout.setVisibility(View.VISIBLE);
            CommenListFragment.getLoadingView(fragment).setVisibility(View.GONE);
        } else {
            fragment.listView.loadMoreComplete();
            fragment.listView.setNoMore(true);
        }
    }
}
