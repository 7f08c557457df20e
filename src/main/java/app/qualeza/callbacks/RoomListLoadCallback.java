/*
 * Merges a page of rooms into the room list. Page 1 replaces the list and later pages append to
 * it, while an empty page marks the view as having no more. A failed or non-"1" reply rolls the
 * page number back, so the next load-more asks for the same page again.
 */
package app.qualeza.callbacks;

import com.zallalio.fbagame.activity.qualeza.RoomListUI;
import com.zallalio.fbagame.activity.qualeza.model.RoomListBean;

import app.net.api.HttpCallback;

public class RoomListLoadCallback extends HttpCallback<RoomListBean> {
    public final RoomListUI roomList;
    public RoomListLoadCallback(RoomListUI roomList) { this.roomList = roomList; }
    @Override
    public void onSuccess(RoomListBean bean) {
        // Only a reply that arrives restarts the refresh timer; a failed request leaves it as it
        // is.
        roomList.startRoomRefreshTimer();
        roomList.getRoomListView().refreshComplete();
        roomList.getRoomListView().loadMoreComplete();
        if (bean != null && bean.getStatus().equals("1")) {
            if (roomList.getPageNum() == 1) {
                roomList.getRoomList().clear();
            }
            if (bean.getData() != null && bean.getData().size() > 0) {
                roomList.getRoomList().addAll(bean.getData());
                roomList.getRoomAdapter().notifyDataSetChanged();
            } else {
                roomList.getRoomAdapter().notifyDataSetChanged();
                roomList.getRoomListView().setNoMore(true);
            }
        } else if (roomList.getPageNum() > 1) {
            roomList.decrementPageNum();
        }
    }

    @Override
    public void onFailure(String msg) {
        roomList.getRoomListView().refreshComplete();
        roomList.getRoomListView().loadMoreComplete();
        if (roomList.getPageNum() > 1) {
            roomList.decrementPageNum();
        }
    }
}
