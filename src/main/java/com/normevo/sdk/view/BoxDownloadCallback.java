package com.normevo.sdk.view;

import com.normevo.kwhttp.download.DownloadRequest;
import com.normevo.kwhttp.download.DownloadResponse;

/**
 * Shows the box app's download progress on StartBoxActivity and installs it when done.
 */
class BoxDownloadCallback implements DownloadRequest.OnDownloadListener {
    private final StartBoxActivity activity;

    BoxDownloadCallback(StartBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(long totalsize, long currentsize) {
        if (totalsize > 0) {
            activity.updateProgress((int) (currentsize * 100 / totalsize));
        }
    }

    @Override
    public void onCompleted(DownloadResponse response) {
        StartBoxActivity.onBoxDownloaded(activity, response.getResult());
    }

    @Override
    public void onFailure(DownloadResponse response) {
        StartBoxActivity.onBoxDownloadFailed(activity, response.getMsg());
    }
}
