package app.dialog.listener;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zallalio.fbagame.view.WxOpenAdvanceDialog;

/**
 * "Close" on the leave-withdrawal alert: closes the alert and the withdrawal dialog.
 */
public class CancelClickListener implements SweetAlertDialog.OnSweetClickListener {
    public final WxOpenAdvanceDialog dialog;

    public CancelClickListener(WxOpenAdvanceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        sDialog.dismiss();
        dialog.dismiss();
    }
}
