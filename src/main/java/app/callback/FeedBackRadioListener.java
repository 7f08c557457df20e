/*
 * Records the chosen feedback type: on each check change it finds the checked button through the
 * activity and stores that button's tag as the type, so every button in the group needs a tag.
 */
package app.callback;

import android.widget.RadioButton;

import com.zallalio.fbagame.activity.FeedBackActivity;
import com.zallalio.fbagame.view.MyRadioGroup;

public class FeedBackRadioListener implements MyRadioGroup.OnCheckedChangeListener {

	public final FeedBackActivity activity;

	public FeedBackRadioListener(FeedBackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(MyRadioGroup radioGroup, int checkedId) {
		RadioButton button = (RadioButton) activity.findViewById(radioGroup.getCheckedRadioButtonId());
		FeedBackActivity.setFeedbackType(this.activity,button.getTag().toString());
	}
}
