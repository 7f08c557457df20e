/*
 * Closes the task popup of the hosting activity, then starts the lucky wheel screen through
 * GameUtils. The adapter's activity must be an ActivityEverdayTask, or the cast fails on click.
 */
package app.home.listener;

import android.view.View;

import com.zallalio.fbagame.activity.ActivityEverdayTask;
import com.zallalio.fbagame.activity.LuckyWheelActivity;
import com.zallalio.fbagame.adapter.TodayTaskAdapter;

import app.download.GameUtils;

public class TodayTaskClickListener implements View.OnClickListener{
    public final TodayTaskAdapter adapter;

    public TodayTaskClickListener(TodayTaskAdapter adapter) {
        this.adapter =adapter;
    }
    @Override
    public void onClick(View v) {
        ActivityEverdayTask activity = ((ActivityEverdayTask) TodayTaskAdapter.getActivity(adapter));
        activity.dismissTaskPopup();
        GameUtils.startActivityReusingIntent(TodayTaskAdapter.getActivity(adapter), LuckyWheelActivity.class);
    }
}
