package app.dialog.listener;

import android.view.View;

import com.zallalio.fbagame.view.H5QudaoListDialog;

/**
 * The channel dialog's cancel button: back to the H5 game.
 */
public class H5QudaoCancelListener implements View.OnClickListener {
    public final H5QudaoListDialog dialog;

    public H5QudaoCancelListener(H5QudaoListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
