/*
 * Downloads an update APK in a started service and reports back through local broadcasts.
 * onStartCommand builds the download URL from the ApkBean's URI, maps it to a file named from a
 * hash of that URL plus the version name, and either reuses a non-empty existing file or starts a
 * download whose listener is handed this service and the bean. Each report is an UpdateProgress
 * stored under "intent_update_progress" on the "com.awsdk.broadcast.update" action, with kind 1
 * for a finished file, 2 for progress and 3 for an error. A finished file is installed at once
 * when the bean is forced; otherwise AppUpdateActivity opens in install mode.
 */
package com.normevo.sdk.view;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;

import com.normevo.lib.core.common.util.SdkCore;
import com.normevo.kwhttp.AwHttpClient;
import com.normevo.kwhttp.download.DownloadRequest;
import com.normevo.sdk.data.ApkBean;
import com.normevo.sdk.tools.DownloadHelper;
import com.normevo.sdk.tools.FileInstaller;
import com.normevo.sdk.tools.Logger;

import java.io.File;

public class AppUpdateService extends Service {


    /**
     * The ApkBean travels as a Parcelable extra; there is no binding, since onBind returns null.
     */
    public static void start(Context context, ApkBean apkBean) {
        Intent intent = new Intent(context, AppUpdateService.class);
        intent.putExtra("intent_update", apkBean);
        context.startService(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, which the system passes when it restarts a sticky service, and a missing
        // bean both skip all work.
        ApkBean apkBean = intent == null ? null : (ApkBean) intent.getParcelableExtra("intent_update");
        if (apkBean == null) { return super.onStartCommand(intent, flags, startId);}
        String downloadUrl = SdkCore.joinUrl("https://union.gameportal.example/", apkBean.getUri());
        String versionName = apkBean.getAppVersion().getVersionName();

        // 文件已存在则直接处理
        File file = DownloadHelper.getDownloadFile(getApplicationContext(), "awupdate-"
                + SdkCore.hash(downloadUrl) + versionName);
        // For a URL hashing to h and version 2.1 the file is awupdate-h2.1, so a new version or
        // URL never reuses an old file. A zero-length file counts as absent and leads to a fresh
        // download.
        if (file.exists() && file.length() > 0) {
            Logger.log("downloadcheck", "exist download file   : " + file.getAbsolutePath());
            sendFilePath(file.getAbsolutePath(), apkBean);
            handleDownloaded(apkBean, file);
        } else {
            // The listener gets this service and the bean, the same arguments the static on*
            // methods below take.
            final DownloadRequest downloadRequest = DownloadRequest.getDownloadResume(downloadUrl, file.getAbsolutePath(), new UpdateDownloadListener(AppUpdateService.this,  apkBean));
            // 如果没有下载过，那就重新下载
            AwHttpClient.newInstance().call(downloadRequest);
        }

        // Returned in both branches; in the download branch the request has only been issued, and
        // results arrive later through the listener.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Static entry points that take the service explicitly, giving outside callers a route to the
     * private send and handle methods.
     */
    static void onDownloadProgress(AppUpdateService service, long currentSize, long totalSize, ApkBean apkBean) {
        service.sendProgress(currentSize, totalSize, apkBean);
    }

    static void onDownloaded(AppUpdateService service, ApkBean apkBean, File file) {
        // The path is broadcast before the install or relaunch, in the same order as the
        // existing-file branch of onStartCommand.
        service.sendFilePath(file.getAbsolutePath(), apkBean);
        service.handleDownloaded(apkBean, file);
    }

    static void onDownloadError(AppUpdateService service, String message, ApkBean apkBean) {
        service.sendError(message, apkBean);
    }

    private void handleDownloaded(ApkBean apkBean, File file) {
        // getForce() returns a Boolean, so null is checked first and counts as not forced instead
        // of failing on unboxing.
        boolean updateeRequired = apkBean.getForce() != null && apkBean.getForce();
        if (updateeRequired) {
            FileInstaller.installApk(this, file.getAbsolutePath());
        } else {
            // Starting an activity from a service works here because startWithFile adds
            // FLAG_ACTIVITY_NEW_TASK.
            AppUpdateActivity.startWithFile(AppUpdateService.this,  apkBean, file.getAbsolutePath());
        }
    }

    private void sendProgress(long currentSize, long totalSize, ApkBean apkBean) {
        // Kind 2 carries the raw current and total sizes, not a ratio, so any percentage is worked
        // out by the receiver.
        UpdateProgress filterData = new UpdateProgress(apkBean, 2);
        filterData.setCurrentSize(currentSize);
        filterData.setTotalSize(totalSize);
        Intent intentBroadCast = new Intent("com.awsdk.broadcast.update");
        intentBroadCast.putExtra("intent_update_progress", filterData);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intentBroadCast);
    }

    private void sendFilePath(String path, ApkBean apkBean) {
        UpdateProgress filterData = new UpdateProgress(apkBean, 1);
        filterData.setFilePath(path);
        Intent intentBroadCast = new Intent("com.awsdk.broadcast.update");
        intentBroadCast.putExtra("intent_update_progress", filterData);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intentBroadCast);
    }

    private void sendError(String message, ApkBean apkBean) {
        UpdateProgress filterData = new UpdateProgress(apkBean, 3);
        filterData.setError(message);
        Intent intentBroadCast = new Intent("com.awsdk.broadcast.update");
        intentBroadCast.putExtra("intent_update_progress", filterData);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intentBroadCast);
    }
}
