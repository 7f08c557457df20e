/*
 * Drives the countdown on the red envelope rain screen. At animation start and on each repeat,
 * tipView shows the current remaining number, which is then decremented. When the animation ends,
 * the tip hides, the envelopes start falling, the time bar appears and the game countdown timer
 * starts.
 */
package app.callback;

import android.view.View;
import android.view.animation.Animation;

import com.zallalio.fbagame.activity.RedEnvelopeRainActivity;

public class CountdownAnimationListener implements Animation.AnimationListener {

    public final RedEnvelopeRainActivity activity;
    public int remaining;

    public CountdownAnimationListener(RedEnvelopeRainActivity activity) {
        this.activity = activity;
        // If the animation repeats twice, the tip reads 3, then 2, then 1 before the end callback
        // runs.
        remaining = 3;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        activity.tipView.setVisibility(View.VISIBLE);
        activity.tipView.setText(remaining + "");
        remaining--;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.tipView.setVisibility(View.GONE);
        activity.fallingLayout.startFalling(500);
        activity.timeLayout.setVisibility(View.VISIBLE);
        RedEnvelopeRainActivity.getCountDownTimer(activity).start();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        activity.tipView.setText(remaining + "");
        remaining--;
    }
}
