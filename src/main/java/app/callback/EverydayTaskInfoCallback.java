/*
 * Stores the daily task reply on the activity and draws it: the list, the claimable flag taken
 * from isdo and the claimed flag taken from ispass, which EverydayTaskClickListener later reads.
 */
package app.callback;

import app.net.api.HttpCallback;
import com.zallalio.fbagame.activity.ActivityEverdayTask;
import com.zallalio.fbagame.model.TodayTaskListInfo;

public class EverydayTaskInfoCallback extends HttpCallback<TodayTaskListInfo> {

	public final ActivityEverdayTask task;

	public EverydayTaskInfoCallback(ActivityEverdayTask task) {
		this.task = task;
	}

	@Override
	public void onSuccess(TodayTaskListInfo result) {
		ActivityEverdayTask.setTaskList(this.task,result.getData());
		// A failed request changes nothing, so the earlier flags stay in place.
		ActivityEverdayTask.setClaimable(this.task,result.getIsdo());
		ActivityEverdayTask.setClaimed(this.task,result.getIspass());
		ActivityEverdayTask.renderTaskList(this.task,result.getData());
	}

	@Override
	public void onFailure(String message) {

	}
}
