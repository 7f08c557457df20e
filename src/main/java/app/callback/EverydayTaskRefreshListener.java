/*
 * Cycles the daily task screen to the next app on click, wrapping the index back to 0 at the end
 * of the list.
 */
package app.callback;

import android.view.View;

import com.zallalio.fbagame.activity.ActivityEverdayTask;

public class EverydayTaskRefreshListener implements View.OnClickListener {

	public final ActivityEverdayTask task;

	public EverydayTaskRefreshListener(ActivityEverdayTask task) {
		this.task = task;
	}

	@Override
	public void onClick(View v) {
		ActivityEverdayTask.getAndIncrementTaskIndex(this.task);
		// E.g. with 3 apps, index 2 becomes 3 and is reset to 0; with an empty list the index
		// becomes 1 and is also reset to 0.
		if (ActivityEverdayTask.getTaskIndex(this.task) >= ActivityEverdayTask.getAppList(task).size()) {
			ActivityEverdayTask.setTaskIndex(this.task, 0);
		}
		ActivityEverdayTask.refreshCurrentApp(this.task);
	}
}
