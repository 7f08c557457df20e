/*
 * Passes a loaded play task info straight to AppDownloadUI.onTaskInfoLoaded for the held screen,
 * with no checks of its own; request failures are ignored.
 */
package app.callback;

import app.net.api.HttpCallback;
import com.zallalio.fbagame.activity.AppDownloadUI;
import com.zallalio.fbagame.model.PlayTastInfo;

public class PlayTaskCallback extends HttpCallback<PlayTastInfo> {

    public final AppDownloadUI ui;

    public PlayTaskCallback(AppDownloadUI ui) {
        this.ui = ui;
    }

    @Override
    public void onSuccess(PlayTastInfo info) {
        AppDownloadUI.onTaskInfoLoaded(ui, info);
    }

    @Override
    public void onFailure(String msg) {
    }
}
