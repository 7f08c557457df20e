/*
 * Confirm button of the edit-profile name dialog: it reads the typed name, checks it, and hands it
 * to EditPersonalActivity.changeUsernameFor.
 */
package app.callback;

import android.text.TextUtils;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zallalio.fbagame.activity.EditPersonalActivity;

import app.download.CustomToast;
import app.download.DialogUtils;

public class EditPersonalConfirmListener implements
        SweetAlertDialog.OnSweetClickListener {
    public final EditPersonalActivity activity;

    public EditPersonalConfirmListener(EditPersonalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        String name = DialogUtils.getInputText(dialog);

        // Empty or too-long input shows a toast and leaves the dialog open. "abcdefg" (7 chars) is
        // rejected, while six Chinese characters pass because length counts UTF-16 units.
        if (!TextUtils.isEmpty(name)) {
            if (name.length() > 6) {

                CustomToast.showShort(activity.getApplicationContext(),
                        "最多输入6个字符");
            } else {
                // The dialog is not dismissed here; it is passed to changeUsernameFor together
                // with the name.
                EditPersonalActivity.changeUsernameFor(activity, name, dialog);

            }
        } else {
            CustomToast.showShort(activity.getApplicationContext(),
                    "修改不能为空");
        }
    }
}
