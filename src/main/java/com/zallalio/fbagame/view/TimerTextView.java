/*
 * Shows elapsed time that counts up once per second. A java.util.Timer runs TimerTextViewTask
 * every 1000 ms on its own thread, and the static updateTime and getTickHandler give the task and
 * handler classes access to this view. Each updateTime adds one second and shows the result
 * through formatTime. The timer is cancelled when the view is detached and created again when it
 * is attached, if start was called earlier. Pending handler messages are dropped on detach.
 */
package com.zallalio.fbagame.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.TextView;

import app.dialog.listener.TimerTextViewHandler;
import app.dialog.listener.TimerTextViewTask;

import java.util.Timer;

@SuppressLint("AppCompatCustomView")
public class TimerTextView extends TextView {

    public Handler tickHandler = new TimerTextViewHandler(this);
    public Timer timer;
    /**
     * The count is in milliseconds and each tick adds 1000.
     */
    public int elapsedMillis;  // 毫秒数
    public boolean running = false;

    public TimerTextView(Context context) {
        super(context);
    }

    public TimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void updateTime(TimerTextView view) {
        view.updateTime();
    }

    public static Handler getTickHandler(TimerTextView view) {
        return view.tickHandler;
    }

    private void updateTime() {
        // For example, setTime(90) stores 90000, and the next tick makes it 91000, shown as
        // "01:31".
        elapsedMillis += 1000;
        setText(formatTime(elapsedMillis));  // 设置时间显示
    }

    public void setTime(int seconds){
        // Any value above 2,147,483 seconds overflows the int when multiplied by 1000.
        elapsedMillis = seconds * 1000;
        start();
    }

    public void start(){
        running = true;
        startTimer();
    }

    /**
     * The first run has no delay, and the task then repeats every second from the timer's
     * background thread.
     */
    public void startTimer(){
        // Only one Timer runs per view at a time, so later start calls do not restart or speed up the
        // ticking.
        if (timer ==null) {
            timer = new Timer();
            timer.schedule(new TimerTextViewTask(this), 0, 1000L);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // running is set only by start, so attaching restarts the timer only for a view that was
        // already started.
        if (running) {
            startTimer();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A cancelled Timer cannot be scheduled again, so the field is cleared and startTimer's
        // null check then creates a new one.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // A null token removes every pending callback and message on this handler.
        tickHandler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    public String formatTime(int elapsedMillis) {
        // Under one minute only the bare seconds are shown with no padding. For example, 9000
        // gives "9".
        if (elapsedMillis < 60000) {
            int seconds = (elapsedMillis % 60000) / 1000;
            return seconds < 10 ? (seconds + "") : (seconds + ""); // "01" -> "1"
        } else if (elapsedMillis >= 60000 && elapsedMillis < 3600000) {
            return formatTime2String(elapsedMillis % 3600000 / 60000) + ":"
                    + formatTime2String(elapsedMillis % 60000 / 1000);
        } else {
            // From one hour the format is hh:mm:ss. For example, 3725000 gives "01:02:05", and
            // hours above 99 print in full.
            return formatTime2String(elapsedMillis / 3600000) + ":"
                    + formatTime2String(elapsedMillis % 3600000 / 60000) + ":"
                    + formatTime2String(elapsedMillis % 60000 / 1000);
        }
    }

    private String formatTime2String(int time) {
        // A value of zero or less gives "00", 7 gives "07" and 12 gives "12".
        if (time > 0) {
            return time < 10 ? ("0" + time) : ("" + time);
        }
        return "00";
    }

}
