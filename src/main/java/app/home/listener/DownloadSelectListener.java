/*
 * Toggles an app's isSelected flag and keeps adapter.selectedList in step with it. It then tells
 * the listener whether anything is still selected and redraws the list.
 */
package app.home.listener;

import android.view.View;

import com.zallalio.fbagame.adapter.RecycleViewDownloadAdapter;
import com.zallalio.fbagame.dao.AppInfo;

public class DownloadSelectListener implements View.OnClickListener {
    public final RecycleViewDownloadAdapter adapter;
    public final AppInfo info;

    public DownloadSelectListener(RecycleViewDownloadAdapter adapter, AppInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        adapter.mItemManger.closeAllItems();
        info.isSelected = !info.isSelected;
        if (info.isSelected) {
            // The contains checks keep the list free of duplicates and make removing an absent app
            // a no-op.
            if (!adapter.selectedList.contains(info)) {
                adapter.selectedList.add(info);
            }
        } else {
            if (adapter.selectedList.contains(info)) {
                adapter.selectedList.remove(info);
            }
        }
        if (RecycleViewDownloadAdapter.listenerOf(adapter) != null) {
            // true while at least one app stays selected.
            RecycleViewDownloadAdapter.listenerOf(adapter).onSelectedStateChanged(adapter.selectedList.size() > 0);
        }
        adapter.notifyDataSetChanged();
    }
}
