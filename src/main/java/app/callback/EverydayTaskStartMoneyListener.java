package app.callback;

import android.view.View;

import com.zallalio.fbagame.activity.ActivityEverdayTask;
import com.zallalio.fbagame.app.App;

public class EverydayTaskStartMoneyListener implements View.OnClickListener {

	public final ActivityEverdayTask task;

	public EverydayTaskStartMoneyListener(ActivityEverdayTask task) {
		this.task = task;
	}

	@Override
	public void onClick(View v) {
		// Finishes the task screen, then asks the app instance to switch to the make-money tab.
		this.task.finish();
		App.getInstance().setSwitchToMakeMoney(true);
	}
}
