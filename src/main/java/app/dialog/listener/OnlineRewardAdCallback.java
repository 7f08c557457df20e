/*
 * Finishes the video route of an online reward. A failed video is ignored. Success tells the
 * dialog's reward listener, dismisses the dialog and shows a non-cancelable RewardResultDialog.
 */
package app.dialog.listener;

import android.app.Dialog;

import ad.listeners.AdCallback;

import com.zallalio.fbagame.common.Constants;
import com.zallalio.fbagame.view.OnlineRewardDialog;
import com.zallalio.fbagame.view.RewardResultDialog;

public class OnlineRewardAdCallback implements AdCallback{
    public final OnlineRewardDialog dialog;
    public OnlineRewardAdCallback(OnlineRewardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFailure(String error) {
    }

    @Override
    public void onSuccess(String result) {
        if (OnlineRewardDialog.getRewardListener(dialog) != null) {
            OnlineRewardDialog.getRewardListener(dialog).onRewardFinished();
        }
        dialog.dismiss();
        // The local dialog shadows the field, so this.dialog is used here; the last value is the
        // reward type plus 100, e.g. type 2 gives "102".
        Dialog dialog = new RewardResultDialog(OnlineRewardDialog.getHostContext(this.dialog), Constants.USER_ONELINE + "", (OnlineRewardDialog.getRewardType(this.dialog) + 100) + "");
        dialog.setCancelable(false);
        dialog.show();
    }
}
