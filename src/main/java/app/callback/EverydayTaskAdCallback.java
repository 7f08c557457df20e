/*
 * Loads the app list for the daily task screen: on status "1" the list is stored on the activity
 * and the current app view is refreshed from it, while other statuses and network failures leave
 * the screen unchanged.
 */
package app.callback;

import app.net.api.HttpCallback;
import com.zallalio.fbagame.activity.ActivityEverdayTask;
import com.zallalio.fbagame.model.QudaoAdInfo;

public class EverydayTaskAdCallback extends HttpCallback<QudaoAdInfo> {

	public final ActivityEverdayTask task;

	public EverydayTaskAdCallback(ActivityEverdayTask task) {
		this.task = task;
	}

	@Override
	public void onSuccess(QudaoAdInfo result) {
		if (result.getStatus().equals("1")) {
			ActivityEverdayTask.setAppList(this.task,result.getData());
			ActivityEverdayTask.refreshCurrentApp(this.task);
		}
	}
	@Override
	public void onFailure(String message) {

	}
}
