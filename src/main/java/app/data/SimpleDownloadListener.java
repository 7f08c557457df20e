/*
 * Tracks one app download into its AppInfo record, like AppDownloadListener, but posts no events
 * and starts no install. Each callback sets a status and the task id and saves the record.
 * Progress saves are limited to one per 150 ms window. On completion it reports with a fixed list
 * id and sets APP_STATUS_UNINSTALL.
 */
package app.data;

import com.zallalio.fbagame.dao.AppInfo;
import com.zallalio.fbagame.dao.AppInfoDaoHelper;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import app.download.DownloadStatReporter;
import app.download.GameLaunchHelper;

public class SimpleDownloadListener extends FileDownloadListener {

    public AppInfo appInfo;
    public AppInfoDaoHelper dao;
    /**
     * Starting at -1 makes the first progress callback always saved.
     */
    public long lastUpdateTime = -1;
    public final long minUpdateInterval = 150;

    public SimpleDownloadListener(AppInfo appInfo) {
        this.appInfo = appInfo;
        this.dao = new AppInfoDaoHelper();
    }

    @Override
    public void paused(BaseDownloadTask task, int currentSize, int totalSize) {
        appInfo.setAppStatus(AppInfo.APP_STATUS_PAUSE);
        appInfo.setDownloadId(task.getId());
        dao.saveApp(appInfo);
    }

    @Override
    public void pending(BaseDownloadTask task, int currentSize, int totalSize) {
        appInfo.setAppStatus(AppInfo.APP_STATUS_PENDING);
        appInfo.setDownloadId(task.getId());
        dao.saveApp(appInfo);
    }

    @Override
    public void progress(BaseDownloadTask task, int currentSize, int totalSize) {
        appInfo.setAppStatus(AppInfo.APP_STATUS_DOWNLOADING);
        appInfo.setDownloadId(task.getId());
        appInfo.setProgress(GameLaunchHelper.calculatePercent(totalSize, currentSize));
        appInfo.mCurrentSize = currentSize;
        appInfo.mTotalSize = totalSize;
        appInfo.speed = task.getSpeed();
        long time = System.currentTimeMillis();

        // Example: after a save at t=2000, a callback at 2150 is skipped because 150 is not
        // greater than 150, and one at 2151 is saved.
        if ((time - lastUpdateTime) > minUpdateInterval) {
            lastUpdateTime = time;
            dao.saveApp(appInfo);
        }
    }

    @Override
    public void error(BaseDownloadTask task, Throwable throwable) {
        appInfo.setAppStatus(AppInfo.APP_STATUS_FAILD);
        appInfo.setDownloadId(task.getId());
        dao.saveApp(appInfo);
    }

    @Override
    public void completed(BaseDownloadTask task) {
        // Passes the literal "zdxz" where AppDownloadListener passes appInfo.getListId(). No save
        // time is set here.
        DownloadStatReporter.reportEventType5(appInfo.getLocation(), appInfo.getId(), "zdxz", appInfo.getMid(), appInfo.getPosition());
        appInfo.setAppStatus(AppInfo.APP_STATUS_UNINSTALL);
        appInfo.setDownloadId(task.getId());
        dao.saveApp(appInfo);
    }

    @Override
    public void warn(BaseDownloadTask task) {

    }
}
