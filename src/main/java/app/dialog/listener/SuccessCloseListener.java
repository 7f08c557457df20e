package app.dialog.listener;

import android.view.View;

import com.zallalio.fbagame.view.WxSuccessAdvanceDialog;

/**
 * The close icon of the withdrawal success dialog: closes it and has the host reload.
 */
public class SuccessCloseListener implements View.OnClickListener {
    public final WxSuccessAdvanceDialog dialog;

    public SuccessCloseListener(WxSuccessAdvanceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        WxSuccessAdvanceDialog.getInfo(dialog).onReload();
    }
}
