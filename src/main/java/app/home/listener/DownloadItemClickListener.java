/*
 * Row click in the download list: closes any open swiped rows, opens the app's detail page unless
 * its source URL equals Constants.AU_DOWN_GAME, then forwards the click to the adapter's listener
 * if one is set.
 */
package app.home.listener;

import android.view.View;

import app.download.GameUtils;
import com.zallalio.fbagame.adapter.RecycleViewDownloadAdapter;
import com.zallalio.fbagame.common.Constants;
import com.zallalio.fbagame.dao.AppInfo;

public class DownloadItemClickListener implements View.OnClickListener {
    public final RecycleViewDownloadAdapter adapter;
    public final AppInfo info;
    public final int position;

    public DownloadItemClickListener(RecycleViewDownloadAdapter adapter, AppInfo info, int position) {
        this.adapter = adapter;
        this.info = info;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.mItemManger.closeAllItems();
        if (!info.getSourceurl().equals(Constants.AU_DOWN_GAME)) {
            // The last argument is the one-based place, so position 0 is reported as w1; 960 is
            // passed through as is.
            GameUtils.openAppDetailWithStats(RecycleViewDownloadAdapter.contextOf(adapter), info, 960, "", "", "w" + (position + 1));
        }
        if (RecycleViewDownloadAdapter.listenerOf(adapter) != null) {
            RecycleViewDownloadAdapter.listenerOf(adapter).onItemClick(v, position);
        }
    }
}
