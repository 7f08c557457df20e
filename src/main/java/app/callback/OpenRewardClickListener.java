/*
 * Opens the reward collection page GettingRewardUI from the lucky wheel. The wheel activity is not
 * finished, so going back returns to it.
 */
package app.callback;

import android.content.Intent;
import android.view.View;

import com.zallalio.fbagame.activity.GettingRewardUI;
import com.zallalio.fbagame.activity.LuckyWheelActivity;

/**
 * 抽奖页跳转领奖页
 * <p>
 */
public class OpenRewardClickListener implements View.OnClickListener {
    public final LuckyWheelActivity activity;

    public OpenRewardClickListener(LuckyWheelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, GettingRewardUI.class);
        activity.startActivity(intent);
    }
}
