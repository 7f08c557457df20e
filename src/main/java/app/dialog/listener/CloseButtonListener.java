package app.dialog.listener;

import android.view.View;

import com.zallalio.fbagame.view.H5QudaoListDialog;

/**
 * The channel dialog's exit button: leaves the H5 game through the dialog's callback.
 */
public class CloseButtonListener implements View.OnClickListener {
    public final H5QudaoListDialog dialog;

    public CloseButtonListener(H5QudaoListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.callback.onSuccess();
    }
}
