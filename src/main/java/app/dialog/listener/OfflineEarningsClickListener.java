/*
 * Click handler that dismisses the offline earnings dialog. If the pref flag is still unset, it
 * then sets it and shows the sign dialog. It uses the same key and step as OfflineDismissListener,
 * so whichever runs second sees the flag set and skips.
 */
package app.dialog.listener;

import android.view.View;

import com.zallalio.fbagame.view.OfflineEarningsDialog;

import app.data.AppPrefs;
import app.download.GameUtils;

/**
 * 离线收益弹窗的点击监听器，点击后关闭对话框并记录领取状况。
 */
public class OfflineEarningsClickListener implements View.OnClickListener {
    public final OfflineEarningsDialog dialog;

    public OfflineEarningsClickListener(OfflineEarningsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (!AppPrefs.getFlag(OfflineEarningsDialog.getAppContext(dialog), GameUtils.getPrefKey())) {
            AppPrefs.setFlag(OfflineEarningsDialog.getAppContext(dialog), GameUtils.getPrefKey(), true);
            OfflineEarningsDialog.showSignDialog(dialog);
        }
    }
}
