/*
 * Pull-to-refresh and load-more listener for the room list: refresh resets to page 1, load-more
 * advances the page, and both then reload rooms.
 */
package app.qualeza.callbacks;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zallalio.fbagame.activity.qualeza.RoomListUI;

public class RoomListRefreshListener implements XRecyclerView.LoadingListener {
    public final RoomListUI roomList;
    public RoomListRefreshListener(RoomListUI roomList) { this.roomList = roomList; }
    // Loads the next page
    @Override public void onLoadMore() {
        roomList.incrementPageNum();
        roomList.triggerLoadRooms();
    }
    @Override public void onRefresh() {
        roomList.setPageNum(1);
        roomList.triggerLoadRooms();
    }
}
