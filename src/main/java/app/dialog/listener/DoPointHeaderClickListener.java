/*
 * Forwards a click on the point dialog to the static DoPointDialog.triggerSubmit. The dialog is
 * passed along, so the submit logic stays in the dialog class.
 */
package app.dialog.listener;

import android.view.View;

import com.zallalio.fbagame.view.DoPointDialog;

/**
 * DoPointDialog 点击监听器
 * 委托给 DoPointDialog.triggerSubmit(dialog)。
 */
public class DoPointHeaderClickListener implements View.OnClickListener {

    public final DoPointDialog dialog;

    public DoPointHeaderClickListener(DoPointDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        DoPointDialog.triggerSubmit(dialog);
    }
}
