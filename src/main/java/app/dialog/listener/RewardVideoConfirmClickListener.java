/*
 * Handles the reward video dialog's watch button. It reports onWatchVideo to the dialog's callback
 * when one is set, and dismisses the dialog whether or not there is one.
 */
package app.dialog.listener;

import android.view.View;

import com.zallalio.fbagame.view.WSRewardVideoAdDialog;

public class RewardVideoConfirmClickListener implements View.OnClickListener {
    public final WSRewardVideoAdDialog dialog;

    public RewardVideoConfirmClickListener(WSRewardVideoAdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (WSRewardVideoAdDialog.getCallback(dialog) != null) {
            WSRewardVideoAdDialog.getCallback(dialog).onWatchVideo();
        }
        dialog.dismiss();
    }
}
