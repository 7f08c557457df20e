/*
 * Wraps FileDownloader to start, query, pause and clear downloads, which are keyed by url and
 * local path. Most starters go through startDownload with a listener chosen for the caller:
 * AppDownloadListener, SimpleDownloadListener or DownloadCallback. For apps flagged as emu with
 * app status 1, downloadAppOrInstall and downloadAppForResult do not start a download. Instead
 * they build a callback holding the url, path and info, and submit an AppApiClient request with
 * it.
 */
package app.data;

import android.app.Activity;
import android.content.Context;

import com.zallalio.fbagame.dao.AppInfo;
import com.zallalio.fbagame.model.DownloadInfo;

import app.download.AppLogger;
import app.download.GameUtils;
import app.net.api.AppApiClient;
import app.ui.callback.CompletionCallback;

import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.model.FileDownloadStatus;

/**
 * 游戏下载管理辅助类，对下载器进行封装
 */
public class DownloadHelper {

    /**
     * Behaves the same as startDownload; the boolean is passed to setForceReDownload.
     */
    public static void enqueueDownload(String url,String path,FileDownloadListener listener, boolean useExisting) {
        startDownload(url, path, listener, useExisting);
    }

    public static void downloadApp(String path,String filePath,AppInfo appInfo){
        // Unlike startDownload, this builds its listener from the file path and AppInfo, and it
        // never forces a re-download.
        FileDownloader.getImpl()
                .create(path)
                .setPath(filePath)
                .setListener(new GameFileCleanupListener(filePath, appInfo))
                .setForceReDownload(false).start();
    }

    /**
     * 启动下载
     */
    public static void startDownload(String url, String dir, FileDownloadListener callback, boolean autoResume) {
        // autoResume goes to setForceReDownload. True downloads again even when the target file
        // already exists. False lets the downloader report an already finished file as completed.
        FileDownloader.getImpl()
                .create(url)
                .setPath(dir)
                .setForceReDownload(autoResume)
                .setListener(callback)
                .start();
    }

    public static void downloadAppOrInstall(final String url,
                                            final String filePath,
                                            final AppInfo appInfo,
                                            final Context context) {
        // Only an emu app with status 1 takes the API branch. Every other app starts downloading
        // at once, without a forced re-download.
        boolean isSdkMode = appInfo.isIsEmu() && appInfo.getAppStatus() == 1;
        if (isSdkMode) {
            final CompletionCallback cb = new DownloadStartOnSuccess(url, filePath, appInfo);
            requestAppInfo(context, cb);
        } else {
            startDownload(url, filePath, new AppDownloadListener(appInfo), false);
        }
    }

    public static void downloadAppForResult(final String url,
                                            final String filePath,
                                            final AppInfo appInfo,
                                            final Context context,
                                            final int result) {
        boolean isSdkMode = appInfo.isIsEmu() && appInfo.getAppStatus() == 1;
        if (isSdkMode) {
            final CompletionCallback cb = new DownloadStartOnSuccessAlt(url, filePath, appInfo);
            // result is passed along as the payment id of the request.
            requestAppInfoWithId(context, cb, result);
        } else {
            startDownload(url, filePath, new AppDownloadListener(appInfo), false);
        }
    }

    public static void downloadAppTask(String url, String filePath, AppInfo appInfo) {
        startDownload(url, filePath, new SimpleDownloadListener(appInfo), false);
    }

    public static void downloadFromInfo(String url,String filePathName,final DownloadInfo info) {
        startDownload(url, filePathName, new DownloadCallback(info), false);
    }

    public static void downloadFile(String url,String filePath){

        // No listener is set, so the caller gets no progress or completion callbacks.
        FileDownloader.getImpl().create(url).setPath(filePath).setForceReDownload(false).start();
    }

    public static boolean isDownloading(String filePathName, String downUrl) {
        // Status is looked up by url and path. Paused, completed, error and any other state count
        // as not downloading.
        byte status = FileDownloader.getImpl().getStatus(downUrl, filePathName);
        return status == FileDownloadStatus.pending || status == FileDownloadStatus.connected || status == FileDownloadStatus.progress || status == FileDownloadStatus.started;
    }

    public static void cancelDownload(int Id) {
        // An id of -1 is ignored; any other id is paused rather than removed.
        if (Id == -1) return;
        FileDownloader.getImpl().pause(Id);
    }

    public static void setDownloadPath(int id, String path) {
        // Forwards the id and path to FileDownloader's clear; no path is stored here.
        FileDownloader.getImpl().clear(id, path);
    }

    public static boolean isDownloadCompleted(String filePathName, String downUrl) {
        // Status is queried twice: once for the log and once for the result.
        AppLogger.d("checkCompleted=" + FileDownloader.getImpl().getStatus(downUrl, filePathName));
        return FileDownloadStatus.completed == FileDownloader.getImpl().getStatus(downUrl, filePathName);
    }

    public static void requestAppInfoWithId(final Context c, final CompletionCallback completionCallback, final int paymentId) {
        final AppApiClient apiClient = AppApiClient.getInstance(c);
        final ChargeCallback callback = new ChargeCallback(paymentId, completionCallback, c);
        // The context must be an Activity because it is cast for getUnionId; a non-Activity
        // Context throws ClassCastException.
        apiClient.submitTaskPlay(callback, GameUtils.getUnionId((Activity) c), "17", "20", "0");
    }

    public static void requestAppInfo(final Context c, final CompletionCallback completionCallback) {
        final AppApiClient apiClient = AppApiClient.getInstance(c);
        // Sends the same request as requestAppInfoWithId, but with a PayResultCallback that
        // carries no payment id.
        final PayResultCallback callback = new PayResultCallback(completionCallback, c);
        apiClient.submitTaskPlay(callback, GameUtils.getUnionId((Activity) c), "17", "20", "0");
    }
}
