/*
 * Handler that closes a CustomProgressDialog on any message, ignoring the message content. The
 * isShowing check makes repeated or late messages do nothing.
 */
package app.dialog.listener;

import android.os.Handler;
import android.os.Message;

import com.zallalio.fbagame.view.CustomProgressDialog;

public class ProgressDismissHandler extends Handler {
    public final CustomProgressDialog dialog;

    public ProgressDismissHandler(CustomProgressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void handleMessage(Message msg) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
