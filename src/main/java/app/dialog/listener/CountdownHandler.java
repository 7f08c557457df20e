/*
 * Advances a CountdownButton by one tick per message. It shows the prefix with the remaining whole
 * seconds, then takes 1000 ms off the remainder.
 */
package app.dialog.listener;

import android.os.Handler;
import android.os.Message;

import com.zallalio.fbagame.view.CountdownButton;

public class CountdownHandler extends Handler {
    public final CountdownButton button;

    public CountdownHandler(CountdownButton button) {
        this.button = button;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Integer division truncates, so 2500 ms shows as "(2)".
        button.setText(CountdownButton.getPrefixText(button) + "(" + (CountdownButton.getRemainingMillis(button) / 1000L) + ")");
        CountdownButton.setRemainingMillis(button, CountdownButton.getRemainingMillis(button) - 1000L);
        // The countdown finishes only once the remainder goes negative. Starting at 3000, the
        // label shows 3, 2, 1 and 0. The message that shows 0 also drops the remainder to -1000,
        // re-enables the button and replaces the text.
        if (CountdownButton.getRemainingMillis(button) < 0L) {
            button.setEnabled(true);
            button.setText(CountdownButton.getFinishedText(button));
            button.onFinish();
        }
    }
}
