package app.dialog.listener;

import android.view.View;

import com.zallalio.fbagame.util.PlayEndWindowDialog;

/**
 * Closes the end-of-play dialog without doubling the reward.
 */
public class PlayEndCloseListener implements View.OnClickListener {

    public final PlayEndWindowDialog dialog;

    public PlayEndCloseListener(PlayEndWindowDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
