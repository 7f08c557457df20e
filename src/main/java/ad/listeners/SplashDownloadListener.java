package ad.listeners;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

/**
 * Download events of a download-type splash ad; nothing is shown for them.
 */
public class SplashDownloadListener implements TTAppDownloadListener {
    public final SplashAdLoader owner;

    public SplashDownloadListener(SplashAdLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onIdle() {
    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
    }

    @Override
    public void onInstalled(String fileName, String appName) {
    }
}
