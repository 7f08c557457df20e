/*
 * Receives the play-task request result. On success it hands the data to PlayTaskPopup.showTasks;
 * on failure the popup's list stays as it was.
 */
package app.dialog.listener;

import app.net.api.HttpCallback;

import com.zallalio.fbagame.model.PlayTastInfo;

public class PlayTaskCallback extends HttpCallback<PlayTastInfo> {
    public final PlayTaskPopup popup;

    public PlayTaskCallback(PlayTaskPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onSuccess(PlayTastInfo data) {
        popup.showTasks(data);
    }

    @Override
    public void onFailure(String message) {
        // Invoked when the request fails.
    }
}
