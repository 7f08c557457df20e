/*
 * Drives the countdown on the reward dialog. Each tick shows the whole seconds left in the
 * countdown view. When the timer finishes, the countdown is hidden and the close view is shown.
 */
package app.dialog.listener;

import android.os.CountDownTimer;
import android.view.View;

import com.zallalio.fbagame.view.RewardDialog;

/**
 * RewardDialog 倒计时回调
 * onTick: 更新倒计时文字
 * onFinish: 隐藏倒计时，显示关闭按钮
 */
public class RewardDialogCountDownTimer extends CountDownTimer {

    public final RewardDialog dialog;

    public RewardDialogCountDownTimer(RewardDialog dialog, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.dialog = dialog;
    }

    @Override
    public void onFinish() {
        // GONE drops the countdown from layout before the close view appears.
        RewardDialog.getCountDownView(dialog).setVisibility(View.GONE);
        RewardDialog.getCloseView(dialog).setVisibility(View.VISIBLE);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Milliseconds are truncated to whole seconds: 2,999 ms left shows "2".
        RewardDialog.getCountDownView(dialog).setText(String.valueOf(millisUntilFinished / 1000));
    }
}
