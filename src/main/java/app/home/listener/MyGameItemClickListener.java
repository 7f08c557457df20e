/*
 * On a row tap, first closes all open items through the adapter's item manager, then passes the
 * view and position to the adapter's listener if one is set.
 */
package app.home.listener;

import android.view.View;

import com.zallalio.fbagame.adapter.TingWanMyGameAdapter;

public class MyGameItemClickListener implements View.OnClickListener{
    public final TingWanMyGameAdapter adapter;
    public final int position;
    public MyGameItemClickListener(TingWanMyGameAdapter adapter, int position){
        this.adapter =adapter;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        adapter.mItemManger.closeAllItems();
        if ( TingWanMyGameAdapter.listenerOf (adapter)!= null) {
             TingWanMyGameAdapter.listenerOf (adapter).onItemClick(v, position);
        }
    }
}
