/*
 * Cancel button of the already-registered dialog built by BindPhoneSendCodeCallback; pressing it
 * only dismisses the dialog and leaves the bind screen as it was.
 */
package app.callback;

import cn.pedant.SweetAlert.SweetAlertDialog;

public class CancelDialogListener implements SweetAlertDialog.OnSweetClickListener {
    public final BindPhoneSendCodeCallback owner;
    public CancelDialogListener(BindPhoneSendCodeCallback owner) {
        this.owner = owner;
    }
    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
    }
}
