/*
 * Bridges a rewarded video result to the web page: success posts RewardVideoCloseRunnable to the
 * activity's UI thread, where the WebView has to be used, and failure does nothing.
 */
package app.callback;

import ad.listeners.AdCallback;

public class RewardVideoCallback implements AdCallback {

	public final RewardVideoStartRunnable parent;

	public RewardVideoCallback(RewardVideoStartRunnable parent) {
		this.parent = parent;
	}

	@Override
	public void onSuccess(String taskId) {
		this.parent.holder.activity.runOnUiThread(new RewardVideoCloseRunnable(this));
	}

	@Override
	public void onFailure(String error) {

	}
}
