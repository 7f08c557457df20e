/*
 * Drives the countdown on the daily sign dialog. Each tick writes the whole seconds left into the
 * countdown view. When the timer finishes, the countdown view is hidden and the close view is
 * shown.
 */
package app.dialog.listener;

import android.os.CountDownTimer;
import android.view.View;

import com.zallalio.fbagame.view.NewEverydaySignDialog;

/**
 * NewEverydaySignDialog 倒计时回调
 * onTick: 更新倒计时文字
 * onFinish: 隐藏倒计时，显示关闭按钮
 */
public class NewEverydaySignCountDownTimer extends CountDownTimer {

    public final NewEverydaySignDialog dialog;

    public NewEverydaySignCountDownTimer(NewEverydaySignDialog dialog, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.dialog = dialog;
    }

    @Override
    public void onFinish() {
        // GONE removes the countdown from layout, and the close view takes its place once it is
        // made visible.
        NewEverydaySignDialog.getCountDownView(dialog).setVisibility(View.GONE);
        NewEverydaySignDialog.getCloseView(dialog).setVisibility(View.VISIBLE);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates: 4,900 ms left shows "4", and 1,200 ms shows "1".
        NewEverydaySignDialog.getCountDownView(dialog).setText(String.valueOf(millisUntilFinished / 1000));
    }
}
