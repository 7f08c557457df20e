/*
 * Timer task that posts message 1 to the button's handler. This moves each countdown tick from the
 * Timer thread onto the handler's looper thread.
 */
package app.dialog.listener;

import com.zallalio.fbagame.view.CountdownButton;

import java.util.TimerTask;

public class CountdownTask extends TimerTask {
    public final CountdownButton button;

    public CountdownTask(CountdownButton button) {
        this.button = button;
    }

    @Override
    public void run() {
        CountdownButton.getTimerHandler(button).sendEmptyMessage(1);
    }
}
