/*
 * Reacts to the ad box inside the red envelope rain: a failed load hides the ad layout, a click
 * stops the rain and its countdown before requesting the red envelope, and a close requests it and
 * hides the layout.
 */
package app.callback;

import android.view.View;

import ad.listeners.AdBoxLoader;
import com.zallalio.fbagame.activity.RedEnvelopeRainActivity;

public class RedEnvelopeRainCallback implements AdBoxLoader.AdBoxListener {

	public final RedEnvelopeRainActivity activity;

	public RedEnvelopeRainCallback(RedEnvelopeRainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure() {
		this.activity.expressAdLayout.setVisibility(View.GONE);
	}

	@Override
	public void onClick() {
		this.activity.fallingLayout.stopFalling();
		RedEnvelopeRainActivity.getCountDownTimer(this.activity).cancel();
		RedEnvelopeRainActivity.requestRedEnvelopeFor(this.activity);
	}

	@Override
	public void onClose() {
		RedEnvelopeRainActivity.requestRedEnvelopeFor(this.activity);
		this.activity.expressAdLayout.setVisibility(View.GONE);
	}
}
