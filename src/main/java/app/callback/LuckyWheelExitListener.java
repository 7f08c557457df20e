/*
 * Click listener for leaving the lucky wheel screen. It delegates to the activity's static
 * callSuperOnBackPressed helper.
 */
package app.callback;

import android.view.View;

import com.zallalio.fbagame.activity.LuckyWheelActivity;

public class LuckyWheelExitListener implements View.OnClickListener {
    public final LuckyWheelActivity activity;

    public LuckyWheelExitListener(LuckyWheelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        LuckyWheelActivity.callSuperOnBackPressed(activity);
    }
}
