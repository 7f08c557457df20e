package ad.listeners;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

/**
 * Download events of a download-type reward ad; nothing is shown for them.
 */
public class RewardDownloadListener implements TTAppDownloadListener {
    public final RewardAdManager loader;

    public RewardDownloadListener(RewardAdManager loader) {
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
