/*
 * Cancel button of the edit-profile dialog: it only dismisses the dialog it is given, so nothing
 * typed in it is saved or sent.
 */
package app.callback;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zallalio.fbagame.activity.EditPersonalActivity;

public class EditPersonalCancelListener implements
        SweetAlertDialog.OnSweetClickListener {
    public final EditPersonalActivity activity;
    public EditPersonalCancelListener(EditPersonalActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(SweetAlertDialog dialog) {
        dialog.dismiss();
    }
}
