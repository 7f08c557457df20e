/*
 * Finishes the direct route of an offline earnings claim. It dismisses the earnings dialog and
 * shows the server's result string in a non-cancelable RewardResultDialog.
 */
package app.dialog.listener;

import android.app.Dialog;

import ad.listeners.RewardAdManager;

import com.zallalio.fbagame.view.OfflineEarningsDialog;
import com.zallalio.fbagame.view.RewardResultDialog;

public class OfflineRewardCallback implements RewardAdManager.ResultListener{
    public final OfflineEarningsVideoClickListener owner;
    public OfflineRewardCallback(OfflineEarningsVideoClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onRewardResult(String result) {
        owner.dialog.dismiss();
        Dialog dialog = new RewardResultDialog(OfflineEarningsDialog.getAppContext(owner.dialog), result + "", "");
        dialog.setCancelable(false);
        // Unlike the video route, dismissal here goes to OfflineDismissListener.
        dialog.setOnDismissListener(new OfflineDismissListener(this));
        dialog.show();
    }
}
