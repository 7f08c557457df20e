/*
 * Receives the result of an ad started by DoCheatAdClickListener. On success it hands the owning
 * DoCheatDialog to that dialog's callback, and on failure it shows the tip as a short toast.
 */
package app.dialog.listener;

import ad.listeners.AdCallback;
import app.download.CustomToast;

import com.zallalio.fbagame.view.DoCheatDialog;

public class DoCheatAdCallback implements AdCallback {

    public final DoCheatAdClickListener clickHandler;

    public DoCheatAdCallback(DoCheatAdClickListener clickHandler) {
        this.clickHandler = clickHandler;
    }

    @Override
    public void onSuccess(String tip) {
        DoCheatDialog dialog = clickHandler.dialog;
        dialog.callback.onCheatDialog(dialog);
    }

    @Override
    public void onFailure(String tip) {
        CustomToast.showShort(clickHandler.dialog.context, tip);
    }
}
