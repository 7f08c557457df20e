package app.base.core.download;

import android.view.View;

import com.zallalio.fbagame.util.LookAdDialog;

/**
 * Close on the "watch an ad for a spin" dialog.
 */
public class LookAdCloseListener implements View.OnClickListener {
    public final LookAdDialog dialog;

    public LookAdCloseListener(LookAdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
