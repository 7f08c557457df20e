/*
 * Decides what the daily task button does from the two flags that EverydayTaskInfoCallback stores
 * on the activity.
 */
package app.callback;

import android.view.View;

import app.download.CustomToast;
import app.download.GameUtils;
import app.net.api.AppApiClient;
import com.zallalio.fbagame.activity.ActivityEverdayTask;

public class EverydayTaskClickListener implements View.OnClickListener {

	public final ActivityEverdayTask task;

	public EverydayTaskClickListener(ActivityEverdayTask activity) {
		this.task = activity;
	}

	@Override
	public void onClick(View v) {
		// Claimable 1 with claimed 0 requests the reward through RewardDialogCallback, claimable 1
		// with any other claimed value shows an already-claimed toast, and any other claimable
		// value opens the task popup.
		if (ActivityEverdayTask.getClaimable(this.task) == 1) {
			if (ActivityEverdayTask.getClaimed(this.task) == 0) {
				AppApiClient.getInstance(task).fetchUnionBase(new RewardDialogCallback(this), GameUtils.getUnionId(task));
				return;
			}
			CustomToast.showShort(this.task, "今日奖励已领取，明日再来");
			return;
		}
		ActivityEverdayTask.openTaskPopup(this.task);
	}

}
