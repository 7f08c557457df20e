package app.callback;

import app.ad.AdManager;
import com.zallalio.fbagame.activity.H5WebviewActivity;
import com.zallalio.fbagame.app.App;
import com.zallalio.fbagame.common.Constants;

/**
 * Runs on the page's JS call startRewardVideoAd; the JS callback fires only once the app agreement
 * flag is set, and before that a reward video (or splash) is shown first.
 */
public class RewardVideoStartRunnable implements Runnable {

    public final H5WebviewActivity.JsBridge holder;

    public RewardVideoStartRunnable(H5WebviewActivity.JsBridge holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // Before agreement, another video or splash ad is shown and its callback wraps this
        // runnable again.
        if (!App.getInstance().isAgreed()) {
            AdManager.getInstance().showVideoOrSplash(holder.activity, Constants.AD_TYPE, new RewardVideoCallback(this));
        } else {
            // Notifies the page script that the reward video has closed.
            holder.activity.webView.loadUrl("javascript:rewardVideoClose()");
        }
    }
}
