/*
 * Countdown for TaskRewardDialog: each tick shows the whole seconds left, truncated so 4500 ms
 * shows 4, and finishing swaps the countdown view for the close view.
 */
package app.dialog.listener;

import android.os.CountDownTimer;
import android.view.View;

import com.zallalio.fbagame.view.TaskRewardDialog;

/**
 * 任务奖励弹窗倒计时，倒计时结束后显示关闭按钮。
 */
public class TaskCountdownTimer extends CountDownTimer {
    public final TaskRewardDialog dialog;

    public TaskCountdownTimer(TaskRewardDialog dialog, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.dialog = dialog;
    }

    @Override
    public void onFinish() {
        // Hiding the count before showing the close view leaves only one of the two visible at the
        // end.
        TaskRewardDialog.getCountDownView(dialog).setVisibility(View.GONE);
        TaskRewardDialog.getCloseView(dialog).setVisibility(View.VISIBLE);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        TaskRewardDialog.getCountDownView(dialog).setText(String.valueOf(millisUntilFinished / 1000));
    }
}
