/*
 * On a long press, closes all open items through the adapter's item manager and then reports the
 * view and position to the adapter's listener when one exists.
 */
package app.home.listener;

import android.view.View;

import com.zallalio.fbagame.adapter.TingWanMyGameAdapter;

public class MyGameItemLongClickListener implements View.OnLongClickListener {
    public final TingWanMyGameAdapter adapter;
    public final int position;
    public MyGameItemLongClickListener(TingWanMyGameAdapter adapter, int position){
        this.adapter =adapter;
        this.position =position;
    }
    @Override
    public boolean onLongClick(View v) {
        adapter.mItemManger.closeAllItems();
        if ( TingWanMyGameAdapter.listenerOf(adapter) != null) {
            TingWanMyGameAdapter.listenerOf (adapter).onItemLongClick(v, position);
        }
        // Returning true consumes the long press, so no normal click follows it.
        return true;
    }
}
