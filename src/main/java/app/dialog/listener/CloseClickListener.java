package app.dialog.listener;

import android.view.View;

import com.zallalio.fbagame.view.H5QudaoListDialog;

/**
 * The channel dialog's close mark: back to the H5 game.
 */
public class CloseClickListener implements View.OnClickListener {
    public final H5QudaoListDialog dialog;

    public CloseClickListener(H5QudaoListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
