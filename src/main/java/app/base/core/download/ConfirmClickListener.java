package app.base.core.download;

import android.view.View;

import com.zallalio.fbagame.util.CreateAppDialog;

/**
 * The confirm button of the "add to desktop" dialog hands on to the dialog's callback.
 */
public class ConfirmClickListener implements View.OnClickListener {
    public final CreateAppDialog dialog;

    public ConfirmClickListener(CreateAppDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (CreateAppDialog.callbackOf(dialog) != null) {
            CreateAppDialog.callbackOf(dialog).onConfirm();
        }
    }
}
