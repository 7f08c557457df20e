/*
 * Starts downloading the package offered by UploadDialog when its download button is tapped. An
 * empty URL closes the dialog and shows an error toast. Otherwise a DownloadInfo for this app's
 * package is built and handed to DownloadHelper.
 */
package app.dialog.listener;

import android.text.TextUtils;
import android.view.View;

import app.data.DownloadHelper;
import app.download.CustomToast;
import app.download.GameUtils;

import com.zallalio.fbagame.app.App;
import com.zallalio.fbagame.model.DownloadInfo;
import com.zallalio.fbagame.view.UploadDialog;

public class UploadDownloadClickListener implements View.OnClickListener{
    public final UploadDialog dialog;

    public UploadDownloadClickListener(UploadDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (TextUtils.isEmpty(UploadDialog.getDownloadUrl(dialog))) {
            dialog.dismiss();
            CustomToast.showShort(App.getAppContext(), "下载地址出错，请稍后重试！");
            return;
        }
        DownloadInfo downloadApkInfo = new DownloadInfo();
        downloadApkInfo.setPackageName(App.getAppContext().getPackageName());
        // The save path comes from GameUtils.getApkPath, given the URL and the dialog's file path.
        downloadApkInfo.setSavePath(GameUtils.getApkPath(UploadDialog.getDownloadUrl(dialog), UploadDialog.getFilePath(dialog)));
        downloadApkInfo.setDownurl(UploadDialog.getDownloadUrl(dialog));
        // Repeat taps while the same path and URL are still downloading start nothing new, and on
        // this path the dialog stays open.
        if (!DownloadHelper.isDownloading(downloadApkInfo.getSavePath(), downloadApkInfo.getDownurl())) {
            DownloadHelper.downloadFromInfo(downloadApkInfo.getDownurl(),
                                            downloadApkInfo.getSavePath(),
                                            downloadApkInfo);
        }
    }
}
