/*
 * Shows the room screen's address view and then refreshes it, so the refresh acts on a view that
 * is already displayed.
 */
package app.callback;

import com.zallalio.fbagame.activity.CreateARoomUI;

public class CreateRoomDialogTask implements Runnable {

    public final CreateARoomUI roomUi;

    public CreateRoomDialogTask(CreateARoomUI ui) {
        this.roomUi = ui;
    }

    @Override
    public void run() {
        CreateARoomUI.getIpAddressView(roomUi).show();
        CreateARoomUI.getIpAddressView(roomUi).refresh();
    }
}
