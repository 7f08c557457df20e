/*
 * Handles the confirm button of the delete dialog for a download entry: it dismisses the dialog,
 * clears emulator files and resets the entry in memory, then hands the record removal to
 * DownloadDeleteTask 500 ms later.
 */
package app.ui.listener;

import android.os.Handler;

import app.data.DownloadHelper;
import app.download.GameUtils;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zallalio.fbagame.dao.AppInfo;

public class DeleteConfirmListener implements SweetAlertDialog.OnSweetClickListener {
    public final DownloadManagerListener owner;
    public final AppInfo appInfo;

    public DeleteConfirmListener(DownloadManagerListener owner, AppInfo appInfo) {
        this.owner = owner;
        this.appInfo = appInfo;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismissWithAnimation();
        DownloadHelper.setDownloadPath(appInfo.getDownloadId(), appInfo.getSavePath());
        if (!appInfo.isIsh5() && (appInfo.isEmu())) {
            GameUtils.deleteExtractedZip(appInfo.getSavePath());
        }
        // Progress and status are reset on the same AppInfo that DownloadDeleteTask later sends in
        // its event.
        appInfo.setProgress(0.0F);
        appInfo.setAppStatus(AppInfo.APP_STATUS_UNLOADER);
        new Handler().postDelayed(new DownloadDeleteTask(this), 500);
    }
}
