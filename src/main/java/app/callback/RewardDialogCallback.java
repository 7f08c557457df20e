/*
 * Shows the daily reward dialog once the reward request succeeds; the reply's content is not read,
 * and the dialog always gets the values 200 and 7.
 */
package app.callback;

import android.app.Dialog;

import app.net.api.HttpCallback;
import com.zallalio.fbagame.model.BaseBean;
import com.zallalio.fbagame.view.RewardDialog;

public class RewardDialogCallback extends HttpCallback<BaseBean> {

	public final EverydayTaskClickListener listener;

	public RewardDialogCallback(EverydayTaskClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onSuccess(BaseBean result) {
		Dialog dialog = new RewardDialog(this.listener.task, String.valueOf(200), 7);
		// Not cancelable, so back presses and outside touches don't dismiss it.
		dialog.setCancelable(false);
		dialog.setOnDismissListener(new EverydayTaskDismissListener(this));
		dialog.show();
	}

	@Override
	public void onFailure(String message) {

	}
}
