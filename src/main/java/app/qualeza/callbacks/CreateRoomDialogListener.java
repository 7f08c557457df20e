/*
 * Connects the room-code dialog to the create-room screen: a confirmed code goes to
 * CreateRoomUI.runJoinRoom, and closing the dialog does nothing.
 */
package app.qualeza.callbacks;

import com.zallalio.fbagame.activity.qualeza.CreateRoomUI;
import com.zallalio.fbagame.view.AddRoomDialog;

public class CreateRoomDialogListener implements AddRoomDialog.OnRoomConfirmListener {
    public final CreateRoomUI roomUi;
    public CreateRoomDialogListener(CreateRoomUI ui) {
        this.roomUi= ui;
    }

    public void closeDialog() {

    }


    public void onConfirm(String code) {
      CreateRoomUI.runJoinRoom(roomUi,code);
    }

}
