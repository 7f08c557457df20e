package app.qualeza.callbacks;

import com.zallalio.fbagame.activity.qualeza.RoomListUI;

/**
 * Pings the room host (RoomListUI.pingRoomHost runs PingRunnable).
 */
public class RoomHostPingTask implements Runnable {
    /**
     * Runnable that pings for the given room list UI; holding the reference keeps that UI
     * reachable until run.
     */
    public final RoomListUI roomList;

    public RoomHostPingTask(RoomListUI roomList) {
        this.roomList = roomList;
    }

    @Override
    public void run() {
        RoomListUI.pingRoomHost(this.roomList);
    }
}
