/*
 * Opens the clicked app's detail page through GameUtils, passing the adapter's activity, page
 * index and module id, an empty string, and a one-based slot label such as "w3" for position 2.
 */
package app.home.listener;

import android.view.View;

import com.zallalio.fbagame.adapter.RecycleHoldHorizontalAdapter;
import com.zallalio.fbagame.dao.AppInfo;

import app.download.GameUtils;

public class RecycleHoldClickListener  implements View.OnClickListener {
    public final RecycleHoldHorizontalAdapter adapter;
    public final AppInfo  info;
    public final int position;
    public RecycleHoldClickListener(RecycleHoldHorizontalAdapter adapter, AppInfo info, int position){
        this.adapter =adapter;
        this.info = info;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        GameUtils.openAppDetailWithStats(RecycleHoldHorizontalAdapter.getActivity(adapter),info, RecycleHoldHorizontalAdapter.getPageIndex(adapter),"",RecycleHoldHorizontalAdapter.moduleIdOf(adapter), "w" + (position + 1));
    }
}
