/*
 * Handles the reward video dialog's close button. It reports onCancel to the dialog's callback
 * when one is set, then dismisses the dialog either way.
 */
package app.dialog.listener;

import android.view.View;

import com.zallalio.fbagame.view.WSRewardVideoAdDialog;

public class RewardVideoCloseClickListener implements View.OnClickListener{
    public final WSRewardVideoAdDialog dialog;

    public RewardVideoCloseClickListener(WSRewardVideoAdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (WSRewardVideoAdDialog.getCallback(dialog) != null) {
            WSRewardVideoAdDialog.getCallback(dialog).onCancel();
        }
        dialog.dismiss();
    }
}
