/*
 * Handles the reply to the submit request made from the play-save confirm popup. A status of "1"
 * makes the camera activity replace the save at the listener's position and refresh. Any other
 * status, or a failure, shows a toast with the server message.
 */
package app.home.listener;

import android.view.View;

import app.download.CustomToast;
import app.net.api.HttpCallback;
import com.zallalio.fbagame.R;
import com.zallalio.fbagame.adapter.PlaySaveAdapter;
import com.zallalio.fbagame.model.BaseBean;
import com.zallalio.fbagame.retroactivity.RetroActivityCamera;

public class PlaySaveConfirmCallback extends HttpCallback<BaseBean> {
    public final View view;
    public final PlaySaveConfirmListener confirmListener;

    public PlaySaveConfirmCallback(PlaySaveConfirmListener confirmListener, View view) {
        this.confirmListener = confirmListener;
        this.view = view;
    }

    @Override
    public void onSuccess(BaseBean t) {
        // The button is re-enabled first in every outcome, undoing the disable done when the
        // request was sent.
        this.view.findViewById(R.id.confirm_button).setClickable(true);
        // adapter.activity must be a RetroActivityCamera, or the casts below throw
        // ClassCastException.
        if (t.getStatus().equals("1")) {
            ((RetroActivityCamera) this.confirmListener.adapter.activity).setReplaceUrl(this.confirmListener.adapter.saveFiles.get(this.confirmListener.position).getUrl());
            ((RetroActivityCamera) this.confirmListener.adapter.activity).setScreenName(this.confirmListener.adapter.saveFiles.get(this.confirmListener.position).getName() + ".png");
            ((RetroActivityCamera) this.confirmListener.adapter.activity).cmdReplce();
            // The replace URL and the screen name (the save's name plus ".png") are set before
            // cmdReplce is called. The popup is closed next, the window alpha restored, and update
            // runs last.
            this.confirmListener.window.dismiss();
            PlaySaveAdapter.restoreWindowAlphaFor(this.confirmListener.adapter);
            ((RetroActivityCamera) this.confirmListener.adapter.activity).update();
        } else {
            // The popup is closed here as well. In onFailure it stays open, so the user can press
            // confirm again.
            this.confirmListener.window.dismiss();
            CustomToast.showShort(this.confirmListener.adapter.activity, t.getMsg());
        }
    }

    @Override
    public void onFailure(String msg) {
        this.view.findViewById(R.id.confirm_button).setClickable(true);
        CustomToast.showShort(this.confirmListener.adapter.activity, msg);
    }
}
