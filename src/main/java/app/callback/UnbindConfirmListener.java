/*
 * Confirm button of the already-registered dialog. It reaches the bind screen through the owning
 * BindPhoneSendCodeCallback, opens UnBindPhoneActivity from there, then dismisses the dialog.
 */
package app.callback;

import android.content.Intent;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zallalio.fbagame.activity.UnBindPhoneActivity;

public class UnbindConfirmListener implements SweetAlertDialog.OnSweetClickListener {
    public final BindPhoneSendCodeCallback owner;
    public UnbindConfirmListener(BindPhoneSendCodeCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        owner.activity.startActivity(new Intent(owner.activity, UnBindPhoneActivity.class));
        sweetAlertDialog.dismiss();
    }
}
