/*
 * Handler on which the room list's timer, ping and join callbacks post their messages; it reloads
 * rooms, handles a failed join, or sends the create-room request.
 */
package app.qualeza.callbacks;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.zallalio.fbagame.activity.qualeza.RoomListUI;

import wang.switchy.hin2n.service.N2NService;

public class RoomMessageHandler extends Handler {
    public final RoomListUI roomList;
    public RoomMessageHandler(RoomListUI roomList) {
        this.roomList = roomList;
    }
    // 0 reloads the first page, 277 reports a failed join, 4373 continues a successful join
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            roomList.setPageNum(1);
            roomList.triggerLoadRooms();
        } else if (msg.what == 277) {
            // Refreshing is restarted here because a tap on a room stops the refresh timer before
            // joining.
            roomList.startRoomRefreshTimer();
            if (N2NService.INSTANCE != null) {
                N2NService.INSTANCE.stop();
            }
            roomList.getLoadingDialog().dismiss();
            Toast.makeText(roomList, "加入失败，请重新尝试!~", Toast.LENGTH_SHORT).show();
        } else if (msg.what == 4373) {
            roomList.triggerSendCreateRoomRequest();
        }
    }
}
