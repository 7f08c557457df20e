/*
 * Closes the task popup of the adapter's activity, then starts LotteryActivity from it.
 */
package app.home.listener;

import android.view.View;

import app.download.GameUtils;
import com.zallalio.fbagame.activity.ActivityEverdayTask;
import com.zallalio.fbagame.activity.LotteryActivity;
import com.zallalio.fbagame.adapter.TodayTaskAdapter;

public class TodayTaskLotteryListener implements View.OnClickListener {
    public final TodayTaskAdapter adapter;

    public TodayTaskLotteryListener(TodayTaskAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        ((ActivityEverdayTask) TodayTaskAdapter.getActivity(adapter)).dismissTaskPopup();
        // The cast just before this line requires the adapter's activity to be an
        // ActivityEverdayTask; any other type throws ClassCastException before this line runs.
        GameUtils.startActivity(TodayTaskAdapter.getActivity(adapter), LotteryActivity.class);
    }
}
