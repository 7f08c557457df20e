/*
 * On click, calls content() on the listener registered with the download dialog, if there is one.
 * The dialog is dismissed either way.
 */
package app.dialog.listener;

import android.view.View;

import com.zallalio.fbagame.view.DownloadDialog;

/**
 * DownloadDialog 内容按钮点击监听器
 * 调用监听器回调 content()，然后关闭弹窗。
 */
public class DownloadContentListener implements View.OnClickListener {

    public final DownloadDialog dialog;

    public DownloadContentListener(DownloadDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // With no listener set, the click still closes the dialog.
        if (DownloadDialog.getListener(dialog) != null) {
            DownloadDialog.getListener(dialog).content();
        }
        // Dismiss comes after the callback, so content() runs while the dialog is still showing.
        dialog.dismiss();
    }
}
