/*
 * Opens the detail screen for the room list's current game from the download dialog, passing the
 * game id and a fixed net type; closing the dialog does nothing.
 */
package app.qualeza.callbacks;

import android.content.Intent;

import com.zallalio.fbagame.activity.SoftDetailActivity;
import com.zallalio.fbagame.activity.qualeza.RoomListUI;
import com.zallalio.fbagame.view.DownloadDialog;

public class DownloadDetailListener implements DownloadDialog.DownloadListener2 {
    public final RoomListUI roomList;
    public DownloadDetailListener(RoomListUI roomList) { this.roomList = roomList; }
    @Override
    public void closeDialog() {
    }
    @Override
    public void content() {
        // A detail screen that is still open is finished first, so a second copy is not stacked on
        // top of it.
        if (SoftDetailActivity.currentActivity != null) {
            SoftDetailActivity.currentActivity.finish();
        }
        Intent intent = new Intent(roomList, SoftDetailActivity.class);
        intent.putExtra("appid", roomList.getCurrentGameId());
        intent.putExtra("net_type", "netType");
        roomList.startActivity(intent);
    }
}
