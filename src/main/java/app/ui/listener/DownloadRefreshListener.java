/*
 * Drives pull-to-refresh on the download list: a refresh is deferred 500 ms through the shared
 * ResourceUtil handler, and load-more is ignored.
 */
package app.ui.listener;

import app.download.ResourceUtil;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zallalio.fbagame.fragment.DownloadManegerFragment;

public class DownloadRefreshListener implements XRecyclerView.LoadingListener {
    public final DownloadManegerFragment fragment;

    public DownloadRefreshListener(DownloadManegerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        ResourceUtil.getHandler().postDelayed(new DownloadRefreshTask(this), 500);
    }

    /**
     * Left empty, so this list has no paging.
     */
    @Override
    public void onLoadMore() {
    }
}
