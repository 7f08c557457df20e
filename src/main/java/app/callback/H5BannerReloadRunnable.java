/*
 * Runnable that reloads the banner ad in the H5 web view activity reached through the JS bridge,
 * passing the activity's user title from getUserTitle.
 */
package app.callback;

import com.zallalio.fbagame.activity.H5WebviewActivity;

public class H5BannerReloadRunnable implements Runnable {

    public final H5WebviewActivity.JsBridge holder;

    public H5BannerReloadRunnable(H5WebviewActivity.JsBridge holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        H5WebviewActivity activity = holder.activity;
        H5WebviewActivity.loadBannerAd(activity, H5WebviewActivity.getUserTitle(activity));
    }
}
