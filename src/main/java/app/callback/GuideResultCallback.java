/*
 * Ad result callback for the guide screen that treats success and failure alike. Either way it
 * sends empty message 0 to GuideActivity's handler, so the same handler step runs.
 */
package app.callback;

import ad.listeners.AdCallback;

import com.zallalio.fbagame.activity.GuideActivity;

public class GuideResultCallback implements AdCallback {
    public final GuideActivity activity;

    public GuideResultCallback(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String successInfo) {
        GuideActivity.getHandler(activity).sendEmptyMessage(0);
    }

    @Override
    public void onFailure(String failInfo) {
        GuideActivity.getHandler(activity).sendEmptyMessage(0);
    }
}
