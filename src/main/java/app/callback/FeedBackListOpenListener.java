/*
 * Click handler on the feedback list screen that opens FeedBackActivity with an explicit intent.
 * The list activity is not finished, so it remains behind the new screen.
 */
package app.callback;

import com.zallalio.fbagame.activity.FeedBackActivity;
import com.zallalio.fbagame.activity.FeedBackListActivity;

public class FeedBackListOpenListener implements android.view.View.OnClickListener {

    public final FeedBackListActivity activity;

    public FeedBackListOpenListener(FeedBackListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View v) {
        activity.startActivity(new android.content.Intent(activity, FeedBackActivity.class));
    }
}
