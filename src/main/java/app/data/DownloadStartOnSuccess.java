/*
 * Completion callback that starts one app download after an earlier step succeeds. It attaches an
 * AppDownloadListener so status and progress reach the app's stored record and event subscribers.
 */
package app.data;

import com.zallalio.fbagame.app.App;
import com.zallalio.fbagame.dao.AppInfo;

import app.data.holder.EventBusUtil;
import app.ui.callback.CompletionCallback;
import wang.switchy.hin2n.event.ShowViewHb;

public final class DownloadStartOnSuccess implements CompletionCallback {
    public final String url;
    public final String fileName;
    public final AppInfo appInfo;

    public DownloadStartOnSuccess(String url, String fileName, AppInfo appInfo) {
        this.url = url;
        this.fileName = fileName;
        this.appInfo = appInfo;
    }

    @Override
    public void onSuccess() {
        // When the user has not agreed, a ShowViewHb(20) event is posted first. The download is
        // enqueued either way.
        if (!App.getInstance().isAgreed()) {
            EventBusUtil.post(new ShowViewHb(20));
        }
        DownloadHelper.enqueueDownload(url, fileName, new AppDownloadListener(appInfo), false);
    }
}
