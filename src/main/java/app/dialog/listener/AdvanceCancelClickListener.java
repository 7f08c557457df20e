/*
 * Closes the advance dialog from its cancel button.
 */
package app.dialog.listener;

import android.view.View;

import com.zallalio.fbagame.view.AdvanceDialog;

public class AdvanceCancelClickListener implements View.OnClickListener{
    public final AdvanceDialog dialog;

    public AdvanceCancelClickListener(AdvanceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Cancelling first stops further ticks and keeps the timer's onFinish from later opening
        // the cash-end dialog.
        AdvanceDialog.getCountDownTimer(dialog).cancel();
        dialog.dismiss();
    }
}
