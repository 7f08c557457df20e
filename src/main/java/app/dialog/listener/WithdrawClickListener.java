package app.dialog.listener;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zallalio.fbagame.view.WxOpenAdvanceDialog;

/**
 * "Withdraw now" on the leave-withdrawal alert: closes only the alert, the withdrawal dialog stays.
 */
public class WithdrawClickListener implements SweetAlertDialog.OnSweetClickListener {
    public final WxOpenAdvanceDialog dialog;

    public WithdrawClickListener(WxOpenAdvanceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        sDialog.dismiss();
    }
}
