/*
 * Handles the start-page text fetched for the guide screen. A non-null reply is shown as a banner.
 * A null reply or a failed request starts the countdown, but only when no pack code is stored for
 * the host activity.
 */
package app.callback;

import android.text.TextUtils;

import app.data.AppPrefs;
import app.net.api.HttpCallback;

import com.zallalio.fbagame.activity.GuideActivity;

public class GuideStringCallback extends HttpCallback<String> {
    public final GuideActivity activity;

    public GuideStringCallback(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        if (data != null) {
            GuideActivity.invokeShowBanner(activity, data, true);
        } else {
            // An empty or unreadable start page goes on like a failed one.
            onFailure(null);
        }
    }

    @Override
    public void onFailure(String error) {
        if (TextUtils.isEmpty(AppPrefs.getStoredPackCode(GuideActivity.getHostActivity(activity)))) {
            GuideActivity.invokeStartCountdown(activity);
        }
    }
}
