/*
 * Item click in the text horizontal list: opens the app's detail page with the adapter's tab
 * index, its mid value and the one-based place, so position 4 is reported as w5.
 */
package app.home.listener;

import android.view.View;

import app.download.GameUtils;
import com.zallalio.fbagame.adapter.RecycleTextHorizontalAdapter;
import com.zallalio.fbagame.dao.AppInfo;

public class TextHorizontalClickListener implements View.OnClickListener {
    public final RecycleTextHorizontalAdapter adapter;
    public final AppInfo info;
    public final int position;

    public TextHorizontalClickListener(RecycleTextHorizontalAdapter adapter, AppInfo info, int position) {
        this.adapter = adapter;
        this.info = info;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        GameUtils.openAppDetailWithStats(RecycleTextHorizontalAdapter.getActivity(adapter), info, RecycleTextHorizontalAdapter.getTabIndex(adapter), "", RecycleTextHorizontalAdapter.midOf(adapter), "w" + (position + 1));
    }
}
