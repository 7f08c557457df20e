package app.qualeza.callbacks;

import com.zallalio.fbagame.activity.qualeza.RoomListUI;

/**
 * 刷新房间列表的任务
 */
public class RoomListRefreshTask2 implements Runnable {
    /**
     * Runnable that refreshes the given room list UI; holding the reference keeps that UI
     * reachable until run.
     */
    public final RoomListUI roomList;

    public RoomListRefreshTask2(RoomListUI roomList) {
        this.roomList = roomList;
    }

    @Override
    public void run() {
        RoomListUI.refreshProfile(this.roomList);
    }
}
