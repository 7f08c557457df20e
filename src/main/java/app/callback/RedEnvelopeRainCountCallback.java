package app.callback;

import app.ui.callback.IndexCallback;
import com.zallalio.fbagame.activity.RedEnvelopeRainActivity;

/**
 * Receives the collected envelope count and shows the ad layout.
 */
public class RedEnvelopeRainCountCallback implements IndexCallback {

    public final RedEnvelopeRainActivity activity;

    public RedEnvelopeRainCountCallback(RedEnvelopeRainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onIndex(int index) {
        // Stored count is later used as the score in the scratch dialog.
        RedEnvelopeRainActivity.setRedCount(activity, index);
        activity.expressAdLayout.setVisibility(android.view.View.VISIBLE);
    }
}
