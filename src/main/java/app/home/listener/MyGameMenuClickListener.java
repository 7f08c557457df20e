/*
 * Closes all open items through the adapter's item manager and, when a listener exists, reports
 * the tap as onItemLongClick with the view and position, the same route a long press takes.
 */
package app.home.listener;

import android.view.View;

import com.zallalio.fbagame.adapter.TingWanMyGameAdapter;

public class MyGameMenuClickListener implements View.OnClickListener{
    public final TingWanMyGameAdapter adapter;
    public final int position;
    public MyGameMenuClickListener(TingWanMyGameAdapter adapter, int position){
        this.adapter =adapter;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        adapter.mItemManger.closeAllItems();
        if ( TingWanMyGameAdapter.listenerOf(adapter) != null) {
             TingWanMyGameAdapter.listenerOf (adapter).onItemLongClick(v, position);
        }
    }
}
