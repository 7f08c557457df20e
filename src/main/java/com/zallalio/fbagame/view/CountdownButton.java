package com.zallalio.fbagame.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.Button;

import app.dialog.listener.CountdownHandler;
import app.dialog.listener.CountdownTask;

import java.util.Timer;

/**
 * Button that asks for an SMS code: once started it is disabled and counts down once a second,
 * showing the remaining seconds after its prefix text, then shows the finished text and is enabled
 * again.
 */
public class CountdownButton extends Button {

    /** Length of one countdown in milliseconds. */
    public long totalMillis = 60000L;
    public long remainingMillis;
    public String prefixText = "重新发送";
    public String finishedText = "获取验证码";
    public Timer timer;
    public Handler timerHandler;

    public CountdownButton(Context context) {
        this(context, null);
    }

    public CountdownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        timerHandler = new CountdownHandler(this);
        setText(finishedText);
    }

    public static Handler getTimerHandler(CountdownButton button) {
        return button.timerHandler;
    }

    public static String getPrefixText(CountdownButton button) {
        return button.prefixText;
    }

    public static String getFinishedText(CountdownButton button) {
        return button.finishedText;
    }

    public static long getRemainingMillis(CountdownButton button) {
        return button.remainingMillis;
    }

    public static void setRemainingMillis(CountdownButton button, long millis) {
        button.remainingMillis = millis;
    }

    /** Starts counting down from totalMillis; the button stays disabled until the end. */
    public void startCountdown() {
        onFinish();
        setEnabled(false);
        remainingMillis = totalMillis;
        timer = new Timer();
        timer.schedule(new CountdownTask(this), 0L, 1000L);
    }

    /** Stops the timer; called by the handler when the count has run out. */
    public void onFinish() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        onFinish();
    }
}
