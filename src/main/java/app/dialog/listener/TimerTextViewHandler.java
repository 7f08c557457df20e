/*
 * Receives the tick messages sent by TimerTextViewTask and updates the TimerTextView's time on
 * this handler's thread; the message contents are ignored.
 */
package app.dialog.listener;

import android.os.Handler;
import android.os.Message;

import com.zallalio.fbagame.view.TimerTextView;

public class TimerTextViewHandler extends Handler{
    public final TimerTextView view;
    public TimerTextViewHandler(TimerTextView view) {
        this.view = view;
    }

    @Override
    public void handleMessage(Message msg) {
        TimerTextView.updateTime(view);
    }
}
