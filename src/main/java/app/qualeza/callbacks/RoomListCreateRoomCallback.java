/*
 * Handles the create-room response on the room list screen, and every response or failure
 * dismisses the loading dialog first. On status "1" the returned room id and password are stored,
 * and the returned IP address and room id start the service. Otherwise the server message is shown
 * as a toast, or a fixed fallback text when the message is null.
 */
package app.qualeza.callbacks;

import com.zallalio.fbagame.activity.qualeza.RoomListUI;
import com.zallalio.fbagame.activity.qualeza.model.CreateRoomBean;

import app.download.CustomToast;
import app.net.api.HttpCallback;

public class RoomListCreateRoomCallback extends HttpCallback<CreateRoomBean> {
    public final RoomListUI roomUi;
    public RoomListCreateRoomCallback(RoomListUI ui) {
        this.roomUi= ui;
    }

    public void onSuccess(CreateRoomBean data) {
        RoomListUI.getLoadingDialog(roomUi).dismiss();
        if (data != null) {

            if (data.getStatus().equals("1")) {

                RoomListUI.setRoomNumber(roomUi, data.getData().getRoomid());
                RoomListUI.setRoomPassword(roomUi, data.getData().getPassword());
                RoomListUI.triggerStartN2nService(roomUi, data.getData().getIpaddress(), data.getData().getRoomid());

            } else {
                if (data.getMsg() != null) {
                    CustomToast.showLong(roomUi, data.getMsg());
                } else {
                    CustomToast.showLong(roomUi, "\u7f51\u7edc\u5f02\u5e38");
                }

            }
        }
    }

    public void onFailure(String errMsg) {
        RoomListUI.getLoadingDialog(roomUi).dismiss();
        CustomToast.showLong(roomUi, "\u7f51\u7edc\u5f02\u5e38");
    }
}
