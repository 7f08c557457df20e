/*
 * Relays the room dialog's results to the room list: a confirmed code is stored and then the VPN
 * service starts, while closing the dialog dismisses the loading dialog and restarts room
 * refreshing.
 */
package app.qualeza.callbacks;

import com.zallalio.fbagame.activity.qualeza.RoomListUI;
import com.zallalio.fbagame.view.AddRoomDialog;

public class AddRoomListener implements AddRoomDialog.OnRoomConfirmListener {
    public final RoomListUI roomList;
    public AddRoomListener(RoomListUI roomList) { this.roomList = roomList; }
    @Override
    public void onConfirm(String code) {
        roomList.setInviteCode(code);
        roomList.triggerStartVpnService();
    }
    @Override
    public void closeDialog() {
        roomList.getLoadingDialog().dismiss();
        roomList.startRoomRefreshTimer();
    }
}
