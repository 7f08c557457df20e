/*
 * Long press on a download row: closes open swiped rows, forwards the view and position to the
 * listener's onItemLongClick if one is set, and returns true so the press is consumed and no
 * ordinary click follows.
 */
package app.home.listener;

import android.view.View;

import com.zallalio.fbagame.adapter.RecycleViewDownloadAdapter;

public class DownloadItemLongClickListener implements View.OnLongClickListener {
    public final RecycleViewDownloadAdapter adapter;
    public final int position;

    public DownloadItemLongClickListener(RecycleViewDownloadAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        adapter.mItemManger.closeAllItems();
        if (RecycleViewDownloadAdapter.listenerOf(adapter) != null) {
            RecycleViewDownloadAdapter.listenerOf(adapter).onItemLongClick(v, position);
        }
        return true;
    }
}
