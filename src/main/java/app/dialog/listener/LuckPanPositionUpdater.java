/*
 * Update listener for LuckPanSpinCallback's animator that sets the wheel position to the animated
 * value modulo 8, so 17 shows cell 1.
 */
package app.dialog.listener;

import android.animation.ValueAnimator;

/**
 * 幸运转盘旋转动画更新位置监听器
 */
public class LuckPanPositionUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final LuckPanSpinCallback callback;

    public LuckPanPositionUpdater(LuckPanSpinCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        callback.luckPan.setPosition((Integer) animation.getAnimatedValue() % 8);
    }
}
