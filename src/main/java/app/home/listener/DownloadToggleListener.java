/*
 * Click handler that asks the SDK's download status controller to change the current download
 * state, then shows a toast using the adapter's context. When the controller is null, the click
 * does nothing.
 */
package app.home.listener;

import android.view.View;

import app.util.ToastUtil;
import com.bytedance.sdk.openadsdk.DownloadStatusController;

public class DownloadToggleListener implements View.OnClickListener {
    private final FeedAdapter adapter;
    private final DownloadStatusController controller;

    public DownloadToggleListener(FeedAdapter adapter, DownloadStatusController controller) {
        this.adapter = adapter;
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        if (controller != null) {
            controller.changeDownloadStatus();
            ToastUtil.showToast(FeedAdapter.getContext(adapter), "改变下载状态");
        }
    }
}
