/*
 * Opens FeedBackActivity from the feedback content screen by handing the calling activity and the
 * target class to GameUtils.startActivityReusingIntent; the clicked view is ignored.
 */
package app.callback;

import android.view.View;

import app.download.GameUtils;

import com.zallalio.fbagame.activity.FeedBackActivity;
import com.zallalio.fbagame.activity.FeedContentActivity;

public class FeedBackClickListener implements View.OnClickListener {
    public final FeedContentActivity activity;
    public FeedBackClickListener(FeedContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        GameUtils.startActivityReusingIntent(activity, FeedBackActivity.class);
    }
}
