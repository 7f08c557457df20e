/*
 * Mirrors FileDownloader callbacks for one app download into its AppInfo record. Each callback
 * sets a status and the task id, saves the record through AppInfoDaoHelper and posts an
 * AppStatusEvent so screens can refresh. Progress callbacks update the in-memory sizes and speed
 * every time, but database writes and events are limited to one per 150 ms window. On completion
 * the download is reported, installation is started from the task's file path, and the record is
 * stamped with a save time before the final save and event.
 */
package app.data;

import com.zallalio.fbagame.app.App;
import com.zallalio.fbagame.dao.AppInfo;
import com.zallalio.fbagame.dao.AppInfoDaoHelper;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import app.data.holder.AppStatusEvent;
import app.data.holder.EventBusUtil;
import app.download.ApkInstaller;
import app.download.DownloadStatReporter;
import app.download.GameLaunchHelper;

import java.util.Date;

public class AppDownloadListener extends FileDownloadListener {

    public AppInfo appInfo;
    public AppInfoDaoHelper dao;
    /**
     * Starting at -1 lets the first progress callback pass the throttle, since any current time
     * minus -1 is far above 150.
     */
    public long lastUpdateTime = -1;
    public final long minUpdateInterval = 150;

    public AppDownloadListener(AppInfo appInfo) {
        this.appInfo = appInfo;
        this.dao = new AppInfoDaoHelper();
    }

    @Override
    public void paused(BaseDownloadTask task, int currentSize, int totalSize) {
        appInfo.setAppStatus(AppInfo.APP_STATUS_PAUSE);
        appInfo.setDownloadId(task.getId());
        dao.saveApp(appInfo);
        EventBusUtil.post(new AppStatusEvent(appInfo));
    }

    @Override
    public void pending(BaseDownloadTask task, int currentSize, int totalSize) {
        appInfo.setAppStatus(AppInfo.APP_STATUS_PENDING);
        appInfo.setDownloadId(task.getId());
        dao.saveApp(appInfo);
        EventBusUtil.post(new AppStatusEvent(appInfo));
    }

    @Override
    public void progress(BaseDownloadTask task, int currentSize, int totalSize) {
        appInfo.setAppStatus(AppInfo.APP_STATUS_DOWNLOADING);
        appInfo.setDownloadId(task.getId());
        // Total size is passed before current size.
        appInfo.setProgress(GameLaunchHelper.calculatePercent(totalSize, currentSize));
        appInfo.mCurrentSize = currentSize;
        appInfo.mTotalSize = totalSize;
        appInfo.speed = task.getSpeed();
        long time = System.currentTimeMillis();

        // Throttle database writes and events while progress is reported
        if ((time - lastUpdateTime) > minUpdateInterval) {
            // Example: after a save at t=1000, callbacks at 1100 and 1150 are skipped because 100
            // and 150 are not greater than 150, and one at 1151 is saved. Fields set on skipped
            // callbacks stay in memory and reach the database with the next save.
            lastUpdateTime = time;
            dao.saveApp(appInfo);
            EventBusUtil.post(new AppStatusEvent(appInfo));
        }
    }

    @Override
    public void error(BaseDownloadTask task, Throwable throwable) {
        appInfo.setAppStatus(AppInfo.APP_STATUS_FAILD);
        appInfo.setDownloadId(task.getId());
        dao.saveApp(appInfo);
        EventBusUtil.post(new AppStatusEvent(appInfo));
    }

    @Override
    public void completed(BaseDownloadTask task) {
        // The report and the install call come before the status change, so UNINSTALL and the save
        // time are written only after ApkInstaller.install has returned.
        DownloadStatReporter.reportEventType5(appInfo.getLocation(), appInfo.getId(), appInfo.getListId(), appInfo.getMid(), appInfo.getPosition());
        ApkInstaller.install(App.getAppContext(), task.getPath(), appInfo);
        appInfo.setAppStatus(AppInfo.APP_STATUS_UNINSTALL);
        appInfo.setDownloadId(task.getId());
        // The save time is epoch milliseconds written as a decimal string.
        appInfo.setSaveTime("" + new Date().getTime());
        dao.saveApp(appInfo);
        EventBusUtil.post(new AppStatusEvent(appInfo));
    }

    @Override
    public void warn(BaseDownloadTask task) {

    }
}
