package app.base.core.download;

import android.view.View;

import com.zallalio.fbagame.util.FloatWindowDialog;

/**
 * The close button of the home page's pop-up promotion.
 */
public class FloatCloseListener implements View.OnClickListener {
    public final FloatWindowDialog dialog;

    public FloatCloseListener(FloatWindowDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
