package ad.listeners;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

/**
 * Download events of a download-type express ad; nothing is shown for them.
 */
public class ExpressDownloadListener implements TTAppDownloadListener {
    public final AdBoxLoader loader;

    public ExpressDownloadListener(AdBoxLoader loader) {
        this.loader = loader;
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
