/*
 * Checkbox listener that ties layoutFour's visibility to the checked state: checked shows it, and
 * unchecked sets it to GONE, so it takes no space in the layout.
 */
package app.callback;

import android.view.View;
import android.widget.CompoundButton;

import com.zallalio.fbagame.activity.FeedContentActivity;

public class FeedToggleListenerFour implements CompoundButton.OnCheckedChangeListener {
    public final FeedContentActivity activity;

    public FeedToggleListenerFour(FeedContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.layoutFour.setVisibility(View.VISIBLE);
        } else {
            activity.layoutFour.setVisibility(View.GONE);
        }
    }
}
