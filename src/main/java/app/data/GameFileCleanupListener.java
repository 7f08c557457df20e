/*
 * Download listener that acts only on completion. It unzips the archive at the given path into a
 * hidden .lib folder under OEM_jieji_game and the app's getMoniqileixing value on external
 * storage, then deletes the archive. Every other callback is empty, so a pause or error leaves the
 * file where it is.
 */
package app.data;

import android.os.Environment;

import com.zallalio.fbagame.dao.AppInfo;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import app.download.FileUtils;

import java.io.File;

public class GameFileCleanupListener extends FileDownloadListener {
    public String path;
    public AppInfo appInfo;

    public GameFileCleanupListener(String zipPath, AppInfo info) {
        path = zipPath;
        appInfo = info;
    }

    @Override
    public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

    }

    @Override
    public void error(BaseDownloadTask task, Throwable e) {

    }

    @Override
    public void completed(BaseDownloadTask task) {
        // This unpacks the path passed to the constructor, not task.getPath(), so the caller has
        // to pass the task's target file. The unzip runs before the delete.
        FileUtils.unzip(path, Environment.getExternalStorageDirectory() + File.separator + "OEM_jieji_game" + File.separator + appInfo.getMoniqileixing() + File.separator + ".lib");
        new File(path).delete();
    }

    @Override
    public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

    }

    @Override
    public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

    }

    @Override
    public void warn(BaseDownloadTask task) {

    }
}
