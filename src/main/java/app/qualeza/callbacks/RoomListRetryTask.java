package app.qualeza.callbacks;

import com.zallalio.fbagame.activity.qualeza.RoomListUI;

/**
 * 刷新房间列表的任务
 */
public class RoomListRetryTask implements Runnable {
    /**
     * Does the same ping as RoomHostPingTask; kept as a separate Runnable type.
     */
    public final RoomListUI roomList;

    public RoomListRetryTask(RoomListUI roomList) {
        this.roomList = roomList;
    }

    @Override
    public void run() {
        RoomListUI.pingRoomHost(this.roomList);
    }
}
