/*
 * Item click in the vertical app list: opens the app's detail page, then forwards the click to the
 * adapter's download listener if one is set.
 */
package app.home.listener;

import android.view.View;

import app.download.GameUtils;
import com.zallalio.fbagame.adapter.RecycleViewVerticalAdapter;
import com.zallalio.fbagame.dao.AppInfo;

public class VerticalItemClickListener implements View.OnClickListener {
    public final RecycleViewVerticalAdapter adapter;
    public final int position;
    public final AppInfo info;

    public VerticalItemClickListener(RecycleViewVerticalAdapter adapter, int position, AppInfo info) {
        this.adapter = adapter;
        this.position = position;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        // The reported place is offset by 4 when ranks are shown and by 1 otherwise, so position 0
        // becomes w4 or w1.
        int index = position + (RecycleViewVerticalAdapter.isShowRank(adapter) ? 4 : 1);
        // The module id is passed when set; otherwise the page name is passed in its place.
        GameUtils.openAppDetailWithStats(RecycleViewVerticalAdapter.getContext(adapter), info, RecycleViewVerticalAdapter.getTabPosition(adapter), "", RecycleViewVerticalAdapter.getModuleIdOf(adapter) == null ? RecycleViewVerticalAdapter.getPageName(adapter) : RecycleViewVerticalAdapter.getModuleIdOf(adapter), "w" + index);
        if (RecycleViewVerticalAdapter.getDownloadListener(adapter) != null) {
            RecycleViewVerticalAdapter.getDownloadListener(adapter).onItemClick(v, position);
        }
    }
}
