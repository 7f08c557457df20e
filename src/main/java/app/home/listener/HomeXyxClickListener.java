/*
 * Opens the detail screen of the game at this position in the adapter, passing its id and name to
 * GameUtils.openSoftDetail.
 */
package app.home.listener;

import android.view.View;

import com.zallalio.fbagame.adapter.HomeXyxAdapter;

import app.download.GameUtils;

public class HomeXyxClickListener implements View.OnClickListener {
    public final HomeXyxAdapter adapter;
    public final int position;

    public HomeXyxClickListener(HomeXyxAdapter xyxAdapter, int position) {
        adapter = xyxAdapter;
        this.position = position;
    }

    //游戏item点击事件
    @Override
    public void onClick(View view) {
        // position is fixed when the listener is built, but the item is read from the adapter when
        // the tap happens.
        GameUtils.openSoftDetail(HomeXyxAdapter.getContext(adapter), HomeXyxAdapter.getItems(adapter).get(position).getId(), HomeXyxAdapter.getItems(adapter).get(position).getName());
    }
}
