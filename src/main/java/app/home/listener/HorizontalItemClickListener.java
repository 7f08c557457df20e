/*
 * Item click in the horizontal app list: opens the app's detail page with the adapter's tab
 * position, its module id and the one-based place, so position 2 is reported as w3.
 */
package app.home.listener;

import android.view.View;

import app.download.GameUtils;
import com.zallalio.fbagame.adapter.RecycleViewHorizontalAdapter;
import com.zallalio.fbagame.dao.AppInfo;

public class HorizontalItemClickListener implements View.OnClickListener {

    public final RecycleViewHorizontalAdapter adapter;
    public final AppInfo info;
    public final int position;

    public HorizontalItemClickListener(RecycleViewHorizontalAdapter adapter, AppInfo info, int position) {
        this.adapter = adapter;
        this.info = info;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        GameUtils.openAppDetailWithStats(RecycleViewHorizontalAdapter.getActivity(adapter), info, RecycleViewHorizontalAdapter.getTabPosition(adapter), "", RecycleViewHorizontalAdapter.getModuleIdOf(adapter), "w" + (position + 1));
    }
}
