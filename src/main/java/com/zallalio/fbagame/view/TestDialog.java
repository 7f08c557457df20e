/*
 * Shows a dialog that cannot be cancelled and plays a combined fade-out and scale-up animation on
 * one text view as soon as the dialog is created. Both parts run together on the same view, and a
 * CountdownAnimationListener built with this dialog receives the callbacks of the fade part.
 */
package com.zallalio.fbagame.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import com.zallalio.fbagame.R;

import app.dialog.listener.CountdownAnimationListener;

public class TestDialog extends Dialog{

    public TextView animText;

    public TestDialog(Context context) {
        super(context, R.style.PlayDialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_test);
        animText = (TextView) findViewById(R.id.ttt1);
        playAnimation();
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Each animation lasts 1000 ms and repeats twice, so it plays three times for about 3 seconds
     * in all. The view grows from half size to full size around its centre while it fades from
     * opaque to clear.
     */
    private void playAnimation() {
        AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.0f); // 淡出动画
        fadeOut.setDuration(1000); // 动画时长（毫秒）
        fadeOut.setRepeatMode(Animation.RESTART); // 循环播放
        fadeOut.setRepeatCount(2); // 循环播放次数
        fadeOut.setInterpolator(new LinearInterpolator()); // 动画插值器

        ScaleAnimation scaleUp = new ScaleAnimation(
                0.5f, 1.0f, 0.5f, 1.0f, // 缩放动画
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleUp.setDuration(1000); // 动画时长（毫秒）
        scaleUp.setRepeatMode(Animation.RESTART); // 循环播放
        scaleUp.setRepeatCount(2); // 循环播放次数
        scaleUp.setInterpolator(new LinearInterpolator()); // 动画插值器

        // Passing false keeps each child's own linear interpolator instead of one shared
        // interpolator for the set.
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(fadeOut);
        animationSet.addAnimation(scaleUp);
        animText.startAnimation(animationSet); // 启动动画
        // The listener goes on fadeOut only, so its callbacks follow the fade's three passes
        // rather than the set as a whole.
        fadeOut.setAnimationListener(new CountdownAnimationListener(this));

    }
}
