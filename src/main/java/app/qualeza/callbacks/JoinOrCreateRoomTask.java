/*
 * Runnable that picks the next step of the room flow from the creating flag: when no room is being
 * created it assigns a unique IP, otherwise it sends the login request.
 */
package app.qualeza.callbacks;

import com.zallalio.fbagame.activity.qualeza.RoomListUI;

public class JoinOrCreateRoomTask implements Runnable {
    public final RoomListUI roomUi;
    public JoinOrCreateRoomTask(RoomListUI ui) {
        this.roomUi= ui;
    }

    public void run() {
        if(!RoomListUI.isCreatingRoom(roomUi)) {
            RoomListUI.triggerAssignUniqueIp(roomUi);
        }else {
            RoomListUI.triggerSendLoginRequest(roomUi);
        }
    }
}
