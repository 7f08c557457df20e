/*
 * Click handler that shows the DislikeDialog passed in at construction, so the user can choose a
 * filter word for the ad.
 */
package app.home.listener;

import android.view.View;

import com.zallalio.fbagame.view.DislikeDialog;

public class DislikeClickListener implements View.OnClickListener {
    private final FeedAdapter adapter;
    private final DislikeDialog dialog;

    public DislikeClickListener(FeedAdapter adapter, DislikeDialog dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.show();
    }
}
