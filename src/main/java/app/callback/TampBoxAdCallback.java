/*
 * Reacts to the box page's ad: a failed load hides the ad layout, a click opens the box, and
 * closing the ad both hides the layout and opens the box.
 */
package app.callback;

import android.view.View;

import com.zallalio.fbagame.activity.TampBoxActivity;

import ad.listeners.AdBoxLoader;

public class TampBoxAdCallback implements AdBoxLoader.AdBoxListener {
    public final TampBoxActivity activity;

    public TampBoxAdCallback(TampBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure() {
        TampBoxActivity.getAdLayout(activity).setVisibility(View.GONE);
    }

    @Override
    public void onClick() {
        TampBoxActivity.callOpenBox(activity);
    }

    @Override
    public void onClose() {
        TampBoxActivity.getAdLayout(activity).setVisibility(View.GONE);
        TampBoxActivity.callOpenBox(activity);
    }
}
