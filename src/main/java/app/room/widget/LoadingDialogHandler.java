/*
 * Animates the loading dialog's message by appending one to three dots on each message, cycling
 * the dialog's state through 1, 2 and 3.
 */
package app.room.widget;

import android.os.Handler;
import android.os.Message;

import com.zallalio.fbagame.activity.qualeza.widget.LoadingDialog;

/**
 * 加载弹窗动画处理器
 */
public class LoadingDialogHandler extends Handler {
    public final LoadingDialog loadingDialog;

    public LoadingDialogHandler(LoadingDialog dialog) {
        this.loadingDialog = dialog;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        // Each suffix is three characters, padded with spaces, so the text keeps the same length.
        // For example, state 3 shows "...", then increments to 4 and resets to 1.
        String suffix = LoadingDialog.getState(this.loadingDialog) == 2 ? ".. " : 3 == LoadingDialog.getState(this.loadingDialog) ? "..." : ".  ";
        LoadingDialog.getMessageView(this.loadingDialog).setText(LoadingDialog.getMessage(this.loadingDialog) + suffix);
        LoadingDialog.incrementState(this.loadingDialog);
        if (LoadingDialog.getState(this.loadingDialog) > 3) {
            LoadingDialog.setState(this.loadingDialog, 1);
        }
        // Reschedules itself every 800 ms, so the animation runs until MSG_TIMEOUT is removed from
        // this handler.
        LoadingDialog.getHandler(this.loadingDialog).sendEmptyMessageDelayed(LoadingDialog.MSG_TIMEOUT, 800L);
    }
}
