/*
 * Item click in this horizontal list: opens the app's detail page with the adapter's page id, its
 * getMid value and the one-based place, so position 0 is reported as w1.
 */
package app.home.listener;

import android.view.View;

import app.download.GameUtils;
import com.zallalio.fbagame.adapter.RecycleNewViewHorizontalAdapter;
import com.zallalio.fbagame.dao.AppInfo;

public class NewHorizontalClickListener implements View.OnClickListener {
    public final RecycleNewViewHorizontalAdapter adapter;
    public final AppInfo info;
    public final int position;

    public NewHorizontalClickListener(RecycleNewViewHorizontalAdapter adapter, AppInfo info, int position) {
        this.adapter = adapter;
        this.info = info;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        GameUtils.openAppDetailWithStats(RecycleNewViewHorizontalAdapter.getActivity(adapter), info, RecycleNewViewHorizontalAdapter.getPageId(adapter), "", adapter.getMid(), "w" + (position + 1));
    }
}
