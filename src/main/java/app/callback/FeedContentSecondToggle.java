/*
 * Ties the second expandable section of the feedback content screen to a checkable button. Checked
 * shows layoutTwo, and unchecked collapses it with GONE so it takes no space in the layout.
 */
package app.callback;

import android.view.View;
import android.widget.CompoundButton;

import com.zallalio.fbagame.activity.FeedContentActivity;

public class FeedContentSecondToggle implements CompoundButton.OnCheckedChangeListener {
    public final FeedContentActivity activity;

    public FeedContentSecondToggle(FeedContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            this.activity.layoutTwo.setVisibility(View.VISIBLE);
        } else {
            this.activity.layoutTwo.setVisibility(View.GONE);
        }
    }
}
