/*
 * Click handler on the red envelope rain screen: it hides redBgLayout and then calls
 * startAnimationFor on the activity, in that order.
 */
package app.callback;

import com.zallalio.fbagame.activity.RedEnvelopeRainActivity;

public class RedEnvelopeRainCloseListener implements android.view.View.OnClickListener {

    public final RedEnvelopeRainActivity activity;

    public RedEnvelopeRainCloseListener(RedEnvelopeRainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View v) {
        activity.redBgLayout.setVisibility(android.view.View.GONE);
        RedEnvelopeRainActivity.startAnimationFor(activity);
    }
}
