/*
 * Rotates the fragment's box 3 image to each animation frame's value in degrees; the animator must
 * produce float values or the cast throws.
 */
package app.ui.listener;

import android.animation.ValueAnimator;

import com.zallalio.fbagame.fragment.NewMakeMoneyFragment;

public class MakeMoneyRotationListener implements ValueAnimator.AnimatorUpdateListener {

    public final NewMakeMoneyFragment fragment;

    public MakeMoneyRotationListener(NewMakeMoneyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float progress = (float)animation.getAnimatedValue();
        NewMakeMoneyFragment.getBox3Image(fragment).setRotation(progress);
    }
}
