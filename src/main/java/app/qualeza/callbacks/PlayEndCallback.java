/*
 * When the play-end window's double action is clicked, the room list is told to show an ad.
 */
package app.qualeza.callbacks;

import com.zallalio.fbagame.activity.qualeza.RoomListUI;
import com.zallalio.fbagame.util.PlayEndWindowDialog;

public class PlayEndCallback implements PlayEndWindowDialog.EndCallback {
    public final RoomListUI roomList;
    public PlayEndCallback(RoomListUI roomList) { this.roomList = roomList; }
    @Override public void onDoubleClick() {
        roomList.triggerShowAd();
    }
}
