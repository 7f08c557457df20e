/*
 * On dismissal of the offline earnings dialog, checks a stored flag under GameUtils' pref key.
 * When the flag is not yet set, it sets it and asks the dialog to show the sign dialog, so the
 * sign dialog follows only the first such dismissal.
 */
package app.dialog.listener;

import android.content.DialogInterface;

import com.zallalio.fbagame.view.OfflineEarningsDialog;

import app.data.AppPrefs;
import app.download.GameUtils;

/**
 * 离线收益弹窗的消失监听器，首次消失时记录状态并通知弹窗。
 */
public class OfflineDismissListener implements DialogInterface.OnDismissListener {
    public final OfflineRewardCallback owner;

    public OfflineDismissListener(OfflineRewardCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (!AppPrefs.getFlag(OfflineEarningsDialog.getAppContext(owner.owner.dialog), GameUtils.getPrefKey())) {
            AppPrefs.setFlag(OfflineEarningsDialog.getAppContext(owner.owner.dialog), GameUtils.getPrefKey(), true);
            OfflineEarningsDialog.showSignDialog(owner.owner.dialog);
        }
    }
}
