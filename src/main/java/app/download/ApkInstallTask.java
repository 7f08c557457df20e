/*
 * Finishes installing a downloaded game archive on a worker thread. run unpacks the archive; on
 * success it deletes the downloaded file, marks the AppInfo installed, reports a type 61 event,
 * posts the new status over EventBus and persists the record. On failure it only shows a toast.
 */
package app.download;

import android.content.Context;

import com.zallalio.fbagame.dao.AppInfo;
import com.zallalio.fbagame.dao.AppInfoDaoHelper;

import app.data.holder.AppStatusEvent;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

public final class ApkInstallTask implements Runnable {
    public final String apkName;
    public final File apkFile;
    public final AppInfo appInfo;
    public final Context context;

    public ApkInstallTask(String apkName, File file, AppInfo appInfo, Context context) {
        this.apkName = apkName;
        this.apkFile = file;
        this.appInfo  = appInfo;
        this.context = context;
    }

    @Override
    public void run() {
        // The target directory is apkName without its last extension, so "game.zip" unpacks into
        // "game"; a name without a dot makes substring(0, -1) throw.
        boolean checkState = FileUtils.unzipGameArchive(apkName, apkName.substring(0, apkName.lastIndexOf(".")));
        if (checkState) {
            apkFile.delete();
            appInfo.setAppStatus(AppInfo.APP_STATUS_INSTALL);
            DownloadStatReporter.reportEventType61(appInfo.getLocation(), appInfo.getId(), appInfo.getListId(), appInfo.getMid());
            EventBus.getDefault().post(new AppStatusEvent(appInfo));

            // The status is set and posted before saving, so subscribers see the installed state
            // even before the record is stored.
            if (AppInfoDaoHolder.getHelper() == null) {
                AppInfoDaoHolder.setHelper(new AppInfoDaoHelper());
            }
            AppInfoDaoHolder.getHelper().saveApp(appInfo);
        } else {
            CustomToast.showShort(context, "解压失败，请检查！");
        }
    }
}
