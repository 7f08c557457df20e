/*
 * Pull-to-refresh handler for CustomizeActivity's XRecyclerView. It releases all video players,
 * reloads the data, then ends the refresh indicator; loading more does nothing.
 */
package app.callback;

import cn.jzvd.Jzvd;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zallalio.fbagame.activity.CustomizeActivity;

/**
 * 刷新数据
 */
public class CustomizeRefreshListener implements XRecyclerView.LoadingListener {
    public final CustomizeActivity activity;

    public CustomizeRefreshListener(CustomizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        Jzvd.releaseAllVideos();
        activity.initData();
        activity.recyclerView.refreshComplete();
    }

    @Override
    public void onLoadMore() {
    }
}
