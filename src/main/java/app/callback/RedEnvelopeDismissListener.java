/*
 * Dismisses the red envelope rain on click; it is given the same instance it closes and holds no
 * other state.
 */
package app.callback;

import android.view.View;

import com.zallalio.fbagame.activity.RedEnvelopeRainActivity;

public class RedEnvelopeDismissListener implements View.OnClickListener {

	public final RedEnvelopeRainActivity activity;

	public RedEnvelopeDismissListener(RedEnvelopeRainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.dismiss();
	}
}
