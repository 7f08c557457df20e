/*
 * Each click starts a multi-draw on the activity's luck pan, passing a new result listener that
 * reports back to this listener's activity.
 */
package app.callback;

import android.view.View;

import com.zallalio.fbagame.activity.LotteryActivity;

public class LotteryStartClickListener implements View.OnClickListener{

    public final LotteryActivity activity;

    public LotteryStartClickListener(LotteryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        LotteryActivity.getLuckPan(activity).startMultiDraw(new LotteryLuckPanListener(this));
    }
}
