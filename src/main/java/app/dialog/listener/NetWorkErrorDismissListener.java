/*
 * Closes the network error dialog when its close control is clicked. Nothing else runs, so no
 * retry or callback follows.
 */
package app.dialog.listener;

import android.view.View;

import com.zallalio.fbagame.view.NetWorkErrorDialog;

/**
 * NetWorkErrorDialog 关闭点击监听器
 */
public class NetWorkErrorDismissListener implements View.OnClickListener {

    public final NetWorkErrorDialog dialog;

    public NetWorkErrorDismissListener(NetWorkErrorDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
