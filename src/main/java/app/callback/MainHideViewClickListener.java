/*
 * Hides the main screen's float layout on click with GONE, so it also gives up its space in the
 * layout.
 */
package app.callback;

import android.view.View;

import com.zallalio.fbagame.activity.MainActivity;

public class MainHideViewClickListener implements View.OnClickListener {

	public final MainActivity activity;

	public MainHideViewClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		MainActivity.getFloatLayout(this.activity).setVisibility(View.GONE);
	}
}
