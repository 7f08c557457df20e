/*
 * Closes the alert dialog it is registered on when its button is clicked, and does nothing else on
 * that click.
 */
package app.callback;

import cn.pedant.SweetAlert.SweetAlertDialog;

public class AppDialogDismissListener implements SweetAlertDialog.OnSweetClickListener {
    public final DevelopingClickListener holder;

    public AppDialogDismissListener(DevelopingClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        dialog.dismiss();
    }
}
