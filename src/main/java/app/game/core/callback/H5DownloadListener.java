package app.game.core.callback;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.zallalio.fbagame.activity.H5WebviewActivity;

/**
 * Download events of an app from the H5 page's banner ad; the page itself shows nothing for them.
 */
public class H5DownloadListener implements TTAppDownloadListener {
    public final H5WebviewActivity activity;

    public H5DownloadListener(H5WebviewActivity activity) {
        this.activity = activity;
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
