/*
 * On click, calls closeDialog() on the listener registered with the download dialog, if there is
 * one. The dialog is dismissed either way.
 */
package app.dialog.listener;

import android.view.View;

import com.zallalio.fbagame.view.DownloadDialog;

/**
 * DownloadDialog 关闭按钮点击监听器
 * 调用监听器回调 closeDialog()，然后关闭弹窗。
 */
public class DownloadDialogCloseListener implements View.OnClickListener {

    public final DownloadDialog dialog;

    public DownloadDialogCloseListener(DownloadDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // A null listener is skipped and the dialog still closes.
        if (DownloadDialog.getListener(dialog) != null) {
            DownloadDialog.getListener(dialog).closeDialog();
        }
        // Dismiss follows the callback, so closeDialog() runs first.
        dialog.dismiss();
    }
}
