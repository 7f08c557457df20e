/*
 * Close handler for the lucky wheel. While auto-spinning with fewer than 5 spins counted, it shows
 * the tips dialog instead of leaving; otherwise it finishes the activity. For example, a spin
 * count of 4 shows the tips and a count of 5 closes.
 */
package app.callback;

import android.view.View;

import com.zallalio.fbagame.activity.LuckyWheelActivity;

public class LuckyWheelClickListener implements View.OnClickListener {
    public final LuckyWheelActivity activity;

    public LuckyWheelClickListener(LuckyWheelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (LuckyWheelActivity.isAutoSpinning(activity) && LuckyWheelActivity.getSpinCount(activity) < 5) {
            LuckyWheelActivity.callShowTipsDialog(activity);
        } else {
            activity.finish();
        }
    }
}
