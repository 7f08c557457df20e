package com.normevo.sdk.widget;

import android.animation.ValueAnimator;

/**
 * Turns the loading view's spokes one step per animated value.
 */
class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final QMUILoadingView view;

    AnimationUpdateListener(QMUILoadingView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.rotationStep = (Integer) animation.getAnimatedValue();
        view.invalidate();
    }
}
