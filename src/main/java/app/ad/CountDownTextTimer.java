/*
 * Shows a splash countdown: each tick writes the remaining whole seconds into the given TextView.
 * onFinish changes nothing, so the label keeps its last value.
 */
package app.ad;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 倒计时文本定时器
 */
public class CountDownTextTimer extends CountDownTimer {
    public final SplashAdListener owner;
    public final TextView view;

    public CountDownTextTimer(SplashAdListener owner, long millisInFuture, long countDownInterval, TextView view) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division floors, so 5500 ms left shows 5 and 4999 ms shows 4.
        this.view.setText(String.valueOf(millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
    }
}
