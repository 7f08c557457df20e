/*
 * Finishes the video route of an offline earnings claim. A failed video leaves the earnings dialog
 * open and shows nothing. Success dismisses that dialog and shows a non-cancelable
 * RewardResultDialog for the dialog's point value, and dismissing it triggers
 * OfflineRewardDismissListener.
 */
package app.dialog.listener;

import android.app.Dialog;

import ad.listeners.AdCallback;

import com.zallalio.fbagame.view.OfflineEarningsDialog;
import com.zallalio.fbagame.view.RewardResultDialog;

public class OfflineRewardAdCallback implements AdCallback{
    public final OfflineEarningsVideoClickListener owner;
    public OfflineRewardAdCallback(OfflineEarningsVideoClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(String error) {
    }

    @Override
    public void onSuccess(String result) {
        owner.dialog.dismiss();
        Dialog dialog = new RewardResultDialog(OfflineEarningsDialog.getAppContext(owner.dialog), OfflineEarningsDialog.getPoint(owner.dialog) + "", "");
        dialog.setCancelable(false);
        dialog.setOnDismissListener(new OfflineRewardDismissListener(this));
        dialog.show();
    }
}
