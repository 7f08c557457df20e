/*
 * Runs on the Timer's thread and only sends an empty message to the view's handler, which does the
 * actual update.
 */
package app.dialog.listener;

import com.zallalio.fbagame.view.TimerTextView;

import java.util.TimerTask;

public class TimerTextViewTask extends TimerTask{
    public final TimerTextView view;
    public TimerTextViewTask(TimerTextView view) {
        this.view = view;
    }

    @Override
    public void run() {
        TimerTextView.getTickHandler(view).sendEmptyMessage(0);
    }
}
