/*
 * Countdown bound to a JinbiToCashDialog. Each tick writes the whole seconds left into the
 * countdown text, and when time runs out that text is hidden and the close view is shown.
 */
package app.dialog.listener;

import android.os.CountDownTimer;
import android.view.View;

import com.zallalio.fbagame.view.JinbiToCashDialog;

public class JinbiToCashCountDownTimer extends CountDownTimer {

    public final JinbiToCashDialog dialog;

    public JinbiToCashCountDownTimer(JinbiToCashDialog dialog, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.dialog = dialog;
    }

    @Override
    public void onFinish() {
        JinbiToCashDialog.getCountDownText(dialog).setVisibility(View.GONE);
        JinbiToCashDialog.getCloseView(dialog).setVisibility(View.VISIBLE);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so a tick with 2999 ms left shows "2".
        JinbiToCashDialog.getCountDownText(dialog).setText(String.valueOf(millisUntilFinished / 1000));
    }
}
