/*
 * Closes the point dialog on click; nothing else runs, so the dialog callback is not notified.
 */
package app.dialog.listener;

import android.view.View;

import com.zallalio.fbagame.view.DoPointDialog;

/**
 * DoPointDialog 关闭按钮点击监听器
 */
public class DoPointDismissListener implements View.OnClickListener {

    public final DoPointDialog dialog;

    public DoPointDismissListener(DoPointDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
