/*
 * Forwards a click on one room list row to the adapter's item click listener. It passes the
 * position fixed when this handler was created, and nothing happens if no listener is set.
 */
package app.room.adapter;

import android.view.View;

import com.zallalio.fbagame.activity.qualeza.adapter.RoomListAdapter;

/**
 * 房间列表项点击事件
 */
public class RoomListItemClick implements View.OnClickListener {
    public final RoomListAdapter adapter;
    public final int position;

    public RoomListItemClick(RoomListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (RoomListAdapter.getClickListener(this.adapter) != null) {
            RoomListAdapter.getClickListener(this.adapter).onItemClick(this.position);
        }
    }
}
