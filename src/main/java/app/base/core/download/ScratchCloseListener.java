package app.base.core.download;

import android.view.View;

import com.zallalio.fbagame.util.ScrachDialog;

/**
 * Close on the scratch-card dialog.
 */
public class ScratchCloseListener implements View.OnClickListener {
    public final ScrachDialog dialog;

    public ScratchCloseListener(ScrachDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
