package app.dialog.listener;

import android.view.View;

import com.zallalio.fbagame.util.PlayEndWindowDialog;

/**
 * Asks the end-of-play dialog's host to double the reward, then closes the dialog.
 */
public class DoubleClickListener implements View.OnClickListener {

    public final PlayEndWindowDialog dialog;

    public DoubleClickListener(PlayEndWindowDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (dialog.callback != null) {
            dialog.callback.onDoubleClick();
        }
        dialog.dismiss();
    }
}
