/*
 * Forwards a click on a gift row to the adapter's item listener, using the row position fixed when
 * this listener was made. With no listener set, the click does nothing.
 */
package app.home.listener;

import android.view.View;

import com.zallalio.fbagame.adapter.DetailGiftAdapter;

public class DetailGiftClickListener implements View.OnClickListener {
    public final  DetailGiftAdapter adapter;
    public final int position;
    public DetailGiftClickListener(DetailGiftAdapter adapter,int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if(DetailGiftAdapter.getListener(adapter) != null){
            DetailGiftAdapter.getListener(adapter).onItemClick(position );
        }
    }
}
