/*
 * Each run of this timer task posts message 4374 to the screen's UI handler, which moves the room
 * query from the timer thread onto the handler's thread.
 */
package app.qualeza.callbacks;

import com.zallalio.fbagame.activity.qualeza.CreateRoomUI;

import java.util.TimerTask;

public class CreateRoomTimerTask extends TimerTask {
    public final CreateRoomUI roomUi;
    public CreateRoomTimerTask(CreateRoomUI ui) {
        this.roomUi= ui;
    }

    public void run() {
        roomUi.uiHandler.sendEmptyMessage(4374);
    }
}
