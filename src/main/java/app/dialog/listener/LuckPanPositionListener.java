/*
 * Maps each animated integer from the spin animator to a wheel cell; the value counts cells
 * passed, so modulo 8 wraps it, e.g. 19 becomes cell 3.
 */
package app.dialog.listener;

import android.animation.ValueAnimator;

/**
 * 幸运转盘旋转动画的位置更新监听器
 */
public class LuckPanPositionListener implements ValueAnimator.AnimatorUpdateListener {
    public final LuckSpinCallback callback;

    public LuckPanPositionListener(LuckSpinCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        callback.luckPan.setPosition(value % 8);
    }
}
