/*
 * Every click hides the zaixian panel and shows its none icon, whatever the current state;
 * MainShowPanelListener sets the reverse.
 */
package app.callback;

import android.view.View;

import com.zallalio.fbagame.activity.MainActivity;

public class MainTogglePanelListener implements View.OnClickListener {

	public final MainActivity activity;

	public MainTogglePanelListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.zaixianLayout.setVisibility(View.GONE);
		MainActivity.getZaixianNoneIcon(this.activity).setVisibility(View.VISIBLE);
	}
}
