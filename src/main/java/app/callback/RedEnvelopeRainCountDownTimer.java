/*
 * Game timer for the red envelope rain. Each tick writes the whole seconds left to timeView, and
 * on finish the falling stops and the activity is dismissed.
 */
package app.callback;

import android.os.CountDownTimer;

import com.zallalio.fbagame.activity.RedEnvelopeRainActivity;

public class RedEnvelopeRainCountDownTimer extends CountDownTimer {

    public final RedEnvelopeRainActivity activity;

    public RedEnvelopeRainCountDownTimer(RedEnvelopeRainActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the fraction, so 2999 ms left shows "2s".
        activity.timeView.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        activity.fallingLayout.stopFalling();
        activity.dismiss();
    }
}
