/*
 * Confirms a play-save action from its popup. It restores the window alpha, disables the confirm
 * button, and submits the task through AppApiClient with the user's union id. The reply goes to a
 * PlaySaveConfirmCallback holding this listener and the clicked view.
 */
package app.home.listener;

import android.view.View;
import android.widget.PopupWindow;

import app.download.GameUtils;
import app.net.api.AppApiClient;
import com.zallalio.fbagame.R;
import com.zallalio.fbagame.adapter.PlaySaveAdapter;

public class PlaySaveConfirmListener implements View.OnClickListener {

    public final PlaySaveAdapter adapter;
    public final int position;
    public final PopupWindow window;

    public PlaySaveConfirmListener(PlaySaveAdapter adapter, int position, PopupWindow window) {
        this.adapter = adapter;
        this.position = position;
        this.window = window;
    }

    @Override
    public void onClick(View view) {
        PlaySaveAdapter.restoreWindowAlphaFor(adapter);
        // Disabling the button blocks repeat submits while the request is in flight; the callback
        // re-enables it on both success and failure.
        view.findViewById(R.id.confirm_button).setClickable(false);
        AppApiClient.getInstance(adapter.activity).submitTaskPlay(new PlaySaveConfirmCallback(this, view), GameUtils.getUnionId(adapter.activity), "10", "100", "0");
    }
}
