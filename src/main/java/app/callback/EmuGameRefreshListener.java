/*
 * Drives paging for the emulator game list. A pull to refresh resets the activity's page to 1 and
 * a load-more increments it, and each then requests data. The reply is handled by
 * EmuGameListCallback.
 */
package app.callback;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zallalio.fbagame.activity.EmuGameListActivity;

public class EmuGameRefreshListener implements XRecyclerView.LoadingListener {
    public final EmuGameListActivity activity;

    public EmuGameRefreshListener(EmuGameListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        EmuGameListActivity.setPage( activity,1 );
        EmuGameListActivity.requestData( activity );
    }

    @Override
    public void onLoadMore() {
        EmuGameListActivity.incrementPage( activity );
        EmuGameListActivity.requestData( activity );
    }
}
