/*
 * CountDownTimer for OfflineEarningsDialog: each tick writes the whole seconds left into the
 * countdown view, and finishing hides that view and shows the close view.
 */
package app.dialog.listener;

import android.os.CountDownTimer;
import android.view.View;

import com.zallalio.fbagame.view.OfflineEarningsDialog;

/**
 * 离线收益弹窗的倒计时器，倒计时结束后显示关闭按钮。
 */
public class OfflineCountdownTimer extends CountDownTimer {
    public final OfflineEarningsDialog dialog;

    public OfflineCountdownTimer(OfflineEarningsDialog dialog, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.dialog = dialog;
    }

    @Override
    public void onFinish() {
        OfflineEarningsDialog.getCountDownView(dialog).setVisibility(View.GONE);
        OfflineEarningsDialog.getCloseView(dialog).setVisibility(View.VISIBLE);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 2999 ms left shows 2.
        OfflineEarningsDialog.getCountDownView(dialog).setText(String.valueOf(millisUntilFinished / 1000));
    }
}
