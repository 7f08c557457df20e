/*
 * Handles pull-to-refresh on HomeFragment's content list. It releases all videos, refreshes the
 * fragment's data and stops the refresh indicator right away. Load-more is left empty.
 */
package app.ui.listener;

import cn.jzvd.Jzvd;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zallalio.fbagame.fragment.HomeFragment;

public class HomeRefreshListener implements XRecyclerView.LoadingListener{
    public final HomeFragment fragment;

    public HomeRefreshListener(HomeFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        Jzvd.releaseAllVideos();
        HomeFragment.refreshData(fragment);
        fragment.mRvHomeContent.refreshComplete();
    }

    @Override
    public void onLoadMore() {

    }
}
