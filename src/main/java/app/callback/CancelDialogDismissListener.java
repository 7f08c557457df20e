/*
 * Serves as an alert dialog button listener that only dismisses the dialog passed to the click,
 * leaving any follow-up to other code.
 */
package app.callback;

import cn.pedant.SweetAlert.SweetAlertDialog;

public class CancelDialogDismissListener implements SweetAlertDialog.OnSweetClickListener {

    public final DevelopingClickListener holder;

    public CancelDialogDismissListener(DevelopingClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        dialog.dismiss();
    }
}
