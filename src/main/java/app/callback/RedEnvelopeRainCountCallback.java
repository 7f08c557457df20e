/*
 * Receives a click count and stores it on the activity through setRedCount;
 * RedEnvelopeScratchCallback later uses it as the dialog score. It then makes expressAdLayout
 * visible.
 */
package app.callback;

import app.ui.callback.ClickCountCallback;
import com.zallalio.fbagame.activity.RedEnvelopeRainActivity;

public class RedEnvelopeRainCountCallback implements ClickCountCallback {

    public final RedEnvelopeRainActivity activity;

    public RedEnvelopeRainCountCallback(RedEnvelopeRainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickCount(int clickCount) {
        RedEnvelopeRainActivity.setRedCount(activity, clickCount);
        activity.expressAdLayout.setVisibility(android.view.View.VISIBLE);
    }
}
