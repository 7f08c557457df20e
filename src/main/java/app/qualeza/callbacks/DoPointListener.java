/*
 * Points-dialog listener for the room list: both callback forms, with or without a message,
 * dismiss the dialog and then start the create-room flow, so the message is not used.
 */
package app.qualeza.callbacks;

import com.zallalio.fbagame.activity.qualeza.RoomListUI;
import com.zallalio.fbagame.view.DoPointDialog;

import app.ui.callback.PointDialogListener;

public class DoPointListener implements PointDialogListener {
    public final RoomListUI roomList;
    public DoPointListener(RoomListUI roomList) { this.roomList = roomList; }
    @Override
    public void onPointDialog(DoPointDialog dialog, String msg) {
        dialog.dismiss();
        roomList.triggerCreateRoomFlow();
    }
    @Override
    public void onPointDialog(DoPointDialog dialog) {
        dialog.dismiss();
        roomList.triggerCreateRoomFlow();
    }
}
