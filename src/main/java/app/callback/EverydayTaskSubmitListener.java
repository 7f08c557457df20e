/*
 * Opens the detail page of the app shown on the daily task screen, passing the download-name
 * view's tag and text to GameUtils.openSoftDetail.
 */
package app.callback;

import android.view.View;

import app.download.GameUtils;
import com.zallalio.fbagame.activity.ActivityEverdayTask;

public class EverydayTaskSubmitListener implements View.OnClickListener {

	public final ActivityEverdayTask task;

	public EverydayTaskSubmitListener(ActivityEverdayTask task) {
		this.task = task;
	}

	@Override
	public void onClick(View v) {
		// getTag() is dereferenced, so the tag must be set before the view can be clicked.
		GameUtils.openSoftDetail(this.task, ActivityEverdayTask.getDownNameView(this.task).getTag().toString(), ActivityEverdayTask.getDownNameView(this.task).getText().toString());
	}

}
