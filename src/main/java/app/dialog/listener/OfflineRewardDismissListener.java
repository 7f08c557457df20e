/*
 * Runs after the video route's reward result is dismissed, and opens the earnings dialog's sign
 * dialog at most once per date value.
 */
package app.dialog.listener;

import android.content.DialogInterface;

import app.data.AppPrefs;
import app.download.GameUtils;

import com.zallalio.fbagame.view.OfflineEarningsDialog;

public class OfflineRewardDismissListener implements DialogInterface.OnDismissListener{
    public final OfflineRewardAdCallback owner;
    public OfflineRewardDismissListener(OfflineRewardAdCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The flag is keyed by GameUtils.getTodayDate() and set before the sign dialog opens, so
        // later dismissals with the same date do nothing.
        if(!AppPrefs.getFlag(OfflineEarningsDialog.getAppContext(owner.owner.dialog), GameUtils.getTodayDate())){
            AppPrefs.setFlag(OfflineEarningsDialog.getAppContext(owner.owner.dialog), GameUtils.getTodayDate(), true);
            OfflineEarningsDialog.showSignDialog(owner.owner.dialog);
        }
    }
}
