/*
 * Timer task that posts message 0 to the room list's handler, which reloads the first room page.
 */
package app.qualeza.callbacks;

import com.zallalio.fbagame.activity.qualeza.RoomListUI;

import java.util.TimerTask;

public class PollTask extends TimerTask {
    public final RoomListUI roomList;
    public PollTask(RoomListUI roomList) { this.roomList = roomList; }
    @Override public void run() {
        roomList.getHandler().sendEmptyMessage(0);
    }
}
