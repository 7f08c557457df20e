/*
 * Click handler that closes the feedback content screen, returning to whatever screen lies beneath
 * it in the back stack.
 */
package app.callback;

import android.view.View;

import com.zallalio.fbagame.activity.FeedContentActivity;

public class FeedContentFinishListener implements View.OnClickListener {
    public final FeedContentActivity activity;

    public FeedContentFinishListener(FeedContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
