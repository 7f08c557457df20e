/*
 * Stand-in for the Pangle ad SDK's download control (see TTAdSdk); only the app's feed listeners name it.
 */
package com.bytedance.sdk.openadsdk;

public interface DownloadStatusController {
    void changeDownloadStatus();

    void cancelDownload();
}
