package app.callback;

import android.view.View;

import com.zallalio.fbagame.activity.TampBoxActivity;

import ad.listeners.AdBoxView;

public class TampBoxAdCallback implements AdBoxView.AdBoxListener {
    public final TampBoxActivity activity;

    public TampBoxAdCallback(TampBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure() {
        // Hiding only removes the ad layout.
        activity.getAdLayout().setVisibility(View.GONE);
    }

    @Override
    public void onClick() {
        activity.triggerOpen();
    }

    @Override
    public void onClose() {
        // Closing removes the ad and then opens the box, just as a click does.
        activity.getAdLayout().setVisibility(View.GONE);
        activity.triggerOpen();
    }
}
