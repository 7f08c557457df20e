/*
 * Checkbox listener that ties layoutFive's visibility to the checked state: checked shows it, and
 * unchecked sets it to GONE, so it takes no space in the layout.
 */
package app.callback;

import android.view.View;
import android.widget.CompoundButton;

import com.zallalio.fbagame.activity.FeedContentActivity;

public class FeedToggleListenerFive implements CompoundButton.OnCheckedChangeListener {
    public final FeedContentActivity activity;

    public FeedToggleListenerFive(FeedContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.layoutFive.setVisibility(View.VISIBLE);
        } else {
            activity.layoutFive.setVisibility(View.GONE);
        }
    }
}
