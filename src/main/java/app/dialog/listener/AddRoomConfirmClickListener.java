/*
 * Handles the add-room dialog's confirm button by checking the typed password and handing it to
 * the dialog's listener.
 */
package app.dialog.listener;

import android.view.View;

import app.download.CustomToast;

import com.zallalio.fbagame.view.AddRoomDialog;

public class AddRoomConfirmClickListener implements View.OnClickListener{
    public final AddRoomDialog dialog;

    public AddRoomConfirmClickListener(AddRoomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Only an exactly empty field is rejected: a toast is shown and the dialog stays open, so
        // a password of spaces passes.
        if (AddRoomDialog.getPasswordEdit(dialog).getText().toString() != null &&
                AddRoomDialog.getPasswordEdit(dialog).getText().toString().equals("")) {
            CustomToast.showLong(AddRoomDialog.getDialogContext(dialog), "密码不能为空");
            return;
        }
        // With no listener set, nothing further happens, and the dialog stays open with its text
        // kept.
        if (AddRoomDialog.getListener(dialog) != null) {
            AddRoomDialog.getListener(dialog).onConfirm(AddRoomDialog.getPasswordEdit(dialog).getText().toString());
            AddRoomDialog.getPasswordEdit(dialog).setText("");
            dialog.dismiss();
        }
    }
}
