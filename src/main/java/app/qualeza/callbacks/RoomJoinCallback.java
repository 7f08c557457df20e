/*
 * Handles the room-join reply: it always dismisses the loading dialog first, and on status "1"
 * with data takes the first room, stores its id and the room itself, and starts the VPN service.
 * Other statuses show the server message, and any exception while handling is logged.
 */
package app.qualeza.callbacks;

import com.zallalio.fbagame.activity.qualeza.RoomListUI;
import com.zallalio.fbagame.activity.qualeza.model.RoomListBean;

import android.util.Log;

import app.download.CustomToast;
import app.net.api.HttpCallback;

public class RoomJoinCallback extends HttpCallback<RoomListBean> {
    public final RoomListUI roomList;
    public RoomJoinCallback(RoomListUI roomList) {
        this.roomList = roomList;
    }

    @Override
    public void onSuccess(RoomListBean bean) {
        roomList.getLoadingDialog().dismiss();
        try {
            if (bean != null) {
                if ("1".equals(bean.getStatus())) {
                    roomList.setCreatingRoom(false);
                    // A success with no rooms but a message shows that message and goes no
                    // further.
                    if ((bean.getData() == null || bean.getData().size() <= 0) && bean.getMsg() != null) {
                        CustomToast.showLong(roomList, bean.getMsg());
                    }
                    // Only a non-empty data list selects a room.
                    if (bean.getData() != null && bean.getData().size() > 0) {
                        roomList.setRoomId(bean.getData().get(0).getRoomid());
                        // Clearing the selected-room flag marks that the room came from this
                        // reply, not from a list tap, which sets it true.
                        roomList.setUseSelectedRoom(false);
                        roomList.setSelectedRoom(bean.getData().get(0));
                        roomList.triggerStartVpnService();
                    }
                } else {
                    roomList.getLoadingDialog().hide();
                    CustomToast.showLong(roomList, bean.getMsg());
                }
            } else {
                roomList.getLoadingDialog().hide();
            }
        } catch (Exception e) {
            Log.e("RoomJoinCallback", "Room join reply could not be handled", e);
        }
    }

    @Override
    public void onFailure(String msg) {
        roomList.getLoadingDialog().hide();
    }
}
