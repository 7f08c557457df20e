/*
 * Drives the advance dialog's countdown. Each tick lowers the dialog's count by a random step and
 * shows the new count, and finishing dismisses the dialog and opens a CashEndDialog.
 */
package app.dialog.listener;

import android.os.CountDownTimer;

import app.download.GameUtils;

import com.zallalio.fbagame.view.AdvanceDialog;
import com.zallalio.fbagame.view.CashEndDialog;

public class AdvanceCountDownTimer extends CountDownTimer {
    public final AdvanceDialog dialog;

    public AdvanceCountDownTimer(AdvanceDialog dialog,
                                 long millisInFuture,
                                 long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.dialog = dialog;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Once the current minute from GameUtils is anything but "00", the dialog's timer is
        // finished and cancelled.
        if (!GameUtils.getCurrentMinute().equals("00")) {
            AdvanceDialog.getCountDownTimer(dialog).onFinish();
            AdvanceDialog.getCountDownTimer(dialog).cancel();
        }
        // For example, retryLimit 10, stepSize 20 and ran 0.5 give 0.5*10+10 = 15; because ran is
        // below 1, the truncated step stays under stepSize.
        double ran = Math.random();
        // subtract a random amount between retryLimit and stepSize
        AdvanceDialog.setCount(dialog, AdvanceDialog.getCount(dialog) -
                (int) (ran * (dialog.stepSize - dialog.retryLimit) + dialog.retryLimit));
        AdvanceDialog.getCountText(dialog).setText(AdvanceDialog.getCount(dialog) + "");
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        new CashEndDialog(AdvanceDialog.getDialogContext(dialog)).show();
    }
}
