/*
 * Closes the daily task popup on click, dismissing it first and then calling resetWindowAlpha on
 * the activity.
 */
package app.callback;

import android.view.View;

import com.zallalio.fbagame.activity.ActivityEverdayTask;

public class EverydayTaskDialogDismissListener implements View.OnClickListener {

	public final ActivityEverdayTask task;

	public EverydayTaskDialogDismissListener(ActivityEverdayTask task) {
		this.task = task;
	}

	@Override
	public void onClick(View v) {
		ActivityEverdayTask.getTaskPopup(this.task).dismiss();
		ActivityEverdayTask.resetWindowAlpha(this.task);
	}
}
