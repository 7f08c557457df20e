package app.callback;

import android.view.View;

import com.zallalio.fbagame.activity.ActivityEverdayTask;
import com.zallalio.fbagame.app.App;

public class EverydayTaskCloseListener2 implements View.OnClickListener {

	public final ActivityEverdayTask task;

	public EverydayTaskCloseListener2(ActivityEverdayTask task) {
		this.task = task;
	}

	@Override
	public void onClick(View v) {
		// Finishes the task screen, then sets debug on the app instance.
		this.task.finish();
		App.getInstance().setDebug(true);
	}
}
