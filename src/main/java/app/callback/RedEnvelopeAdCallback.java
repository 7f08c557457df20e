/*
 * Runs after the red envelope ad started from the main screen: success shows a new
 * RedEnvelopeRainActivity and calls loadUpdateInfo on the main activity, while failure shows the
 * error text as a toast.
 */
package app.callback;

import ad.listeners.AdCallback;
import app.download.CustomToast;
import com.zallalio.fbagame.activity.MainActivity;
import com.zallalio.fbagame.activity.RedEnvelopeRainActivity;

public class RedEnvelopeAdCallback implements AdCallback {

	public final MainRedEnvelopeClickListener click;

	public RedEnvelopeAdCallback(MainRedEnvelopeClickListener mainRedEnvelopeClickListener) {
		this.click = mainRedEnvelopeClickListener;
	}

	@Override
	public void onSuccess(String taskId) {
		new RedEnvelopeRainActivity(this.click.activity).show();
		MainActivity.loadUpdateInfo(this.click.activity);
	}

	@Override
	public void onFailure(String error) {
		CustomToast.showShort(this.click.activity, error);
	}
}
