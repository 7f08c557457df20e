/*
 * Rotates the fragment's box 2 image to each animation frame's value in degrees; the animator must
 * produce float values or the cast throws.
 */
package app.ui.listener;

import android.animation.ValueAnimator;

import com.zallalio.fbagame.fragment.NewMakeMoneyFragment;

public class ImageRotationListener implements ValueAnimator.AnimatorUpdateListener {

    public final NewMakeMoneyFragment fragment;

    public ImageRotationListener(NewMakeMoneyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float progress = (float)animation.getAnimatedValue();
        NewMakeMoneyFragment.getBox2Image(fragment).setRotation(progress);
    }
}
