/*
 * Finishes the direct route of an online reward with the server's result. It tells the dialog's
 * reward listener if one is set, dismisses the dialog and shows a non-cancelable
 * RewardResultDialog.
 */
package app.dialog.listener;

import android.app.Dialog;

import ad.listeners.RewardAdManager;
import app.download.GameUtils;

import com.zallalio.fbagame.view.OnlineRewardDialog;
import com.zallalio.fbagame.view.RewardResultDialog;

public class OnlineRewardLoadCallback implements RewardAdManager.ResultListener{
    public final OnlineRewardDialog dialog;
    public OnlineRewardLoadCallback(OnlineRewardDialog onlineRewardDialog) {
        this.dialog = onlineRewardDialog;
    }

    @Override
    public void onRewardResult(String result) {
        if (OnlineRewardDialog.getRewardListener(dialog) != null) {
            OnlineRewardDialog.getRewardListener(dialog).onRewardFinished();
        }
        dialog.dismiss();
        // The third value is the result read as an int plus 100, e.g. a result that parses to 30
        // gives "130".
        Dialog dialog = new RewardResultDialog(OnlineRewardDialog.getHostContext(this.dialog), result, (GameUtils.parseIntOrZero(result) + 100) + "");
        dialog.setCancelable(false);
        dialog.show();
    }
}
