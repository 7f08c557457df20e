package com.normevo.sdk.view;

import com.normevo.kwhttp.download.DownloadRequest;
import com.normevo.kwhttp.download.DownloadResponse;
import com.normevo.sdk.data.ApkBean;

/**
 * Passes the update download's progress, file and failure on to AppUpdateService.
 */
class UpdateDownloadListener implements DownloadRequest.OnDownloadListener {
    private final AppUpdateService service;
    private final ApkBean apkBean;

    UpdateDownloadListener(AppUpdateService service, ApkBean apkBean) {
        this.service = service;
        this.apkBean = apkBean;
    }

    @Override
    public void onProgress(long totalsize, long currentsize) {
        AppUpdateService.onDownloadProgress(service, currentsize, totalsize, apkBean);
    }

    @Override
    public void onCompleted(DownloadResponse response) {
        AppUpdateService.onDownloaded(service, apkBean, response.getResult());
    }

    @Override
    public void onFailure(DownloadResponse response) {
        AppUpdateService.onDownloadError(service, response.getMsg(), apkBean);
    }
}
