/*
 * Checks that the room host answers pings and reports the outcome to the room list's handler as
 * message 277 or 4373. It blocks until the ping process exits, so it belongs off the main thread.
 */
package app.qualeza.callbacks;

import com.zallalio.fbagame.activity.qualeza.RoomListUI;
import com.zallalio.fbagame.common.Constants;

import java.io.IOException;

public class PingRunnable implements Runnable {
    public final RoomListUI roomList;
    public PingRunnable(RoomListUI roomList) { this.roomList = roomList; }
    // Pings the room host; a non-zero exit or an error reports failure (277), otherwise 4373
    @Override public void run() {
        Process process = null;
        try {
            // Two echo requests with a three-second deadline bound how long waitFor can block.
            process = Runtime.getRuntime().exec("ping -c 2 -w 3 " + Constants.ROOM_HOST_IP);
            if (process.waitFor() != 0) {
                roomList.getHandler().sendEmptyMessage(277);
            } else {
                roomList.getHandler().sendEmptyMessage(4373);
            }
        } catch (Exception e) {
            roomList.getHandler().sendEmptyMessage(277);
        } finally {
            // All three process streams are closed and the process destroyed even after an
            // exception, so no pipe or child process is left behind.
            if (process != null) {
                try {
                    process.getOutputStream().close();
                    process.getInputStream().close();
                    process.getErrorStream().close();
                } catch (IOException ignored) {
                }
                process.destroy();
            }
        }
    }
}
