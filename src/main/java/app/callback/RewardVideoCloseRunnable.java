/*
 * Calls the page's JavaScript function rewardVideoClose in the activity's WebView, so it must run
 * on the UI thread.
 */
package app.callback;

public class RewardVideoCloseRunnable implements Runnable {

	public final RewardVideoCallback callback;

	public RewardVideoCloseRunnable(RewardVideoCallback callback) {
		this.callback = callback;
	}

	@Override
	public void run() {
		this.callback.parent.holder.activity.webView.loadUrl("javascript:rewardVideoClose()");
	}
}
