/*
 * Drives the countdown on the reward result dialog. Each tick writes the whole seconds left into
 * the countdown view. When the timer finishes, the countdown is hidden and the close view is
 * shown.
 */
package app.dialog.listener;

import android.os.CountDownTimer;

import com.zallalio.fbagame.view.RewardResultDialog;

/**
 * RewardResultDialog 倒计时回调
 * onTick: 更新倒计时文字
 * onFinish: 隐藏倒计时，显示关闭按钮
 */
public class RewardResultCountDownTimer extends CountDownTimer {

    public final RewardResultDialog dialog;

    public RewardResultCountDownTimer(RewardResultDialog dialog, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.dialog = dialog;
    }

    @Override
    public void onFinish() {
        // The countdown is removed from layout before the close view is made visible.
        RewardResultDialog.getCountDownView(dialog).setVisibility(android.view.View.GONE);
        RewardResultDialog.getCloseView(dialog).setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the remainder: 5,400 ms left shows "5".
        RewardResultDialog.getCountDownView(dialog).setText(String.valueOf(millisUntilFinished / 1000));
    }
}
