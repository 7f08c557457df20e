/*
 * Turns each animation frame's value into the rotation, in degrees, of the ImageView given at
 * construction.
 */
package app.ui.listener;

import android.animation.ValueAnimator;
import android.widget.ImageView;

import com.zallalio.fbagame.fragment.NewMakeMoneyFragment;

public class ArrowRotationListener implements ValueAnimator.AnimatorUpdateListener {

    public final NewMakeMoneyFragment fragment;
    public final ImageView arrowView;

    public ArrowRotationListener(NewMakeMoneyFragment fragment, ImageView arrowView) {
        this.fragment = fragment;
        this.arrowView = arrowView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs a float-valued animator, such as one from ValueAnimator.ofFloat; an int
        // animator throws ClassCastException.
        float progress = (float)animation.getAnimatedValue();
        arrowView.setRotation(progress);
    }
}
