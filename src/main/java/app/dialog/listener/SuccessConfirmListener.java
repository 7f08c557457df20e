package app.dialog.listener;

import android.view.View;

import com.zallalio.fbagame.view.WxSuccessAdvanceDialog;

/**
 * The close button of the withdrawal success dialog: closes it and has the host reload.
 */
public class SuccessConfirmListener implements View.OnClickListener {
    public final WxSuccessAdvanceDialog dialog;

    public SuccessConfirmListener(WxSuccessAdvanceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        WxSuccessAdvanceDialog.getInfo(dialog).onReload();
    }
}
