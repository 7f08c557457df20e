/*
 * Plain click on this view: closes open swiped rows and calls the listener's onItemLongClick with
 * the bound position, so it is handled like a long press on the row. When no listener is set, it
 * only closes the rows.
 */
package app.home.listener;

import android.view.View;

import com.zallalio.fbagame.adapter.RecycleViewDownloadAdapter;

public class DownloadViewClickListener implements View.OnClickListener {
    public final RecycleViewDownloadAdapter adapter;
    public final int position;

    public DownloadViewClickListener(RecycleViewDownloadAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.mItemManger.closeAllItems();
        if (RecycleViewDownloadAdapter.listenerOf(adapter) != null) {
            RecycleViewDownloadAdapter.listenerOf(adapter).onItemLongClick(v, position);
        }
    }
}
