/*
 * Confirm handler for InputIPDialog. An empty entry shows a long toast and keeps the dialog open;
 * any other entry goes to the dialog's callback.
 */
package app.dialog.listener;

import android.view.View;

import app.download.CustomToast;
import android.text.TextUtils;

import com.zallalio.fbagame.view.InputIPDialog;

public class InputIpConfirmListener implements View.OnClickListener {
    public final InputIPDialog dialog;

    public InputIpConfirmListener(InputIPDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (TextUtils.isEmpty(InputIPDialog.getEditText(dialog).getText().toString())) {
            CustomToast.showLong(InputIPDialog.getContext(dialog), "ip地址不能为空");
        } else {
            // With no callback set, nothing happens: the text stays and the dialog remains open.
            if (InputIPDialog.getCallback(dialog) != null) {
                InputIPDialog.getCallback(dialog).onConfirm(InputIPDialog.getEditText(dialog).getText().toString());
                // Clearing happens after the callback has received the text, so the next opening
                // starts blank.
                InputIPDialog.getEditText(dialog).setText("");
                dialog.dismiss();
            }
        }
    }
}
