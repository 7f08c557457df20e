/*
 * Click listener that dismisses the activity's friendly tips dialog and leaves the lucky wheel
 * screen itself open.
 */
package app.callback;

import android.view.View;

import com.zallalio.fbagame.activity.LuckyWheelActivity;

public class LuckyWheelDismissListener implements View.OnClickListener {
    public final LuckyWheelActivity activity;

    public LuckyWheelDismissListener(LuckyWheelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        LuckyWheelActivity.getFriendlyTipsDialog(activity).dismiss();
    }
}
