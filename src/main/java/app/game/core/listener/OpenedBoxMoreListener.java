package app.game.core.listener;

import android.view.View;

import com.zallalio.fbagame.view.OpenedBoxDialog;

/**
 * "Keep earning" on the opened-box dialog: closes it.
 */
public class OpenedBoxMoreListener implements View.OnClickListener {
    public final OpenedBoxDialog dialog;

    public OpenedBoxMoreListener(OpenedBoxDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
