/*
 * Timer task that adds ten to the room list's play-seconds count on each run, so the count is
 * right only when it is scheduled every ten seconds.
 */
package app.qualeza.callbacks;

import com.zallalio.fbagame.activity.qualeza.RoomListUI;

import java.util.TimerTask;

public class TickTask extends TimerTask {
    public final RoomListUI roomList;
    public TickTask(RoomListUI roomList) { this.roomList = roomList; }
    @Override public void run() { roomList.setPlaySeconds(roomList.getPlaySeconds() + 10); }
}
