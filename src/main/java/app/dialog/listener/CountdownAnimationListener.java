/*
 * Shows a countdown on the dialog's animText from an Animation's callbacks and, when the animation
 * ends, calls App's exit.
 */
package app.dialog.listener;

import android.view.View;
import android.view.animation.Animation;

import com.zallalio.fbagame.app.App;
import com.zallalio.fbagame.view.TestDialog;

/**
 * 倒计时动画监听器。
 * 动画开始和每次重复时显示剩余计数并递减，动画结束后交由 App 处理。
 */
public class CountdownAnimationListener implements Animation.AnimationListener {

    public final TestDialog dialog;
    public int count;

    public CountdownAnimationListener(TestDialog dialog) {
        this.dialog = dialog;
        count = 3;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        dialog.animText.setVisibility(View.VISIBLE);
        dialog.animText.setText(count + "");
        // Decrementing after display means the start shows 3 and each repeat shows the next lower
        // value, 2 and then 1.
        count--;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        App.getInstance().exit();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        dialog.animText.setText(count + "");
        count--;
    }
}
