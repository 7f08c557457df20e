/*
 * Confirm handler for DirSettingDialog. It passes the tag of the checked radio button, together
 * with the dialog's tag view, to the dialog's callback. When nothing is checked, it shows a toast
 * instead.
 */
package app.dialog.listener;

import android.view.View;
import android.widget.RadioButton;

import app.download.CustomToast;

import com.zallalio.fbagame.view.DirSettingDialog;

public class DirSettingConfirmListener implements View.OnClickListener {
    public final DirSettingDialog dialog;

    public DirSettingConfirmListener(DirSettingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // A checked id of -1 is RadioGroup's value for no selection.
        if (DirSettingDialog.getRadioGroup(dialog).getCheckedRadioButtonId() != -1) {
            RadioButton radioButton = (RadioButton) dialog.findViewById(DirSettingDialog.getRadioGroup(dialog).getCheckedRadioButtonId());
            if (radioButton != null) {
                // The button's tag must be set, since toString is called on it.
                DirSettingDialog.getCallback(dialog).onDirectionTypePicked(radioButton.getTag().toString(), DirSettingDialog.getTagView(dialog));
            }
        } else {
            CustomToast.showShort(DirSettingDialog.getDialogContext(dialog), "请选择需要设置得按键");
        }
        // The dialog closes in every branch, including after the toast.
        dialog.dismiss();
    }
}
