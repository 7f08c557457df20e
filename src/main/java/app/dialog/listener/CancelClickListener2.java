package app.dialog.listener;

import android.view.View;

import com.zallalio.fbagame.view.H5QudaoListDialog;

/**
 * The channel dialog's cancel button: back to the H5 game.
 */
public class CancelClickListener2 implements View.OnClickListener {
    public final H5QudaoListDialog dialog;

    public CancelClickListener2(H5QudaoListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
