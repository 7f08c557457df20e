/*
 * Opens the zaixian panel on click and hides its none icon; MainTogglePanelListener sets the
 * reverse pair of states.
 */
package app.callback;

import android.view.View;

import com.zallalio.fbagame.activity.MainActivity;

public class MainShowPanelListener implements View.OnClickListener {

	public final MainActivity activity;

	public MainShowPanelListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.zaixianLayout.setVisibility(View.VISIBLE);
		MainActivity.getZaixianNoneIcon(this.activity).setVisibility(View.GONE);
	}
}
