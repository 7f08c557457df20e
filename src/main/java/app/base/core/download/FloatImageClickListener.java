package app.base.core.download;

import android.app.Activity;
import android.view.View;

import com.zallalio.fbagame.util.FloatWindowDialog;

import app.download.GameUtils;

/**
 * A tap on the pop-up promotion's picture opens what it promotes and closes the pop-up.
 */
public class FloatImageClickListener implements View.OnClickListener {
    public final FloatWindowDialog dialog;

    public FloatImageClickListener(FloatWindowDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (FloatWindowDialog.contextOf(dialog) instanceof Activity) {
            GameUtils.handleReliefAction(FloatWindowDialog.reliefOf(dialog), (Activity) FloatWindowDialog.contextOf(dialog), "500", "");
        }
        dialog.dismiss();
    }
}
