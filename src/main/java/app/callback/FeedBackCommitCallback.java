/*
 * Handles the reply to a feedback submission for FeedBackActivity.
 */
package app.callback;

import app.download.CustomToast;
import app.net.api.HttpCallback;
import com.zallalio.fbagame.activity.FeedBackActivity;
import com.zallalio.fbagame.model.UserIdBean;

public class FeedBackCommitCallback extends HttpCallback<UserIdBean> {

	public final FeedBackActivity activity;

	public FeedBackCommitCallback(FeedBackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(UserIdBean result) {
		// The submitting flag is cleared on both success and failure so the form can be sent
		// again, and the server message is shown either way.
		FeedBackActivity.setSubmitting(this.activity,false);
		CustomToast.showShort(this.activity.getApplicationContext(), result.getMsg());
		// Only status "1" closes the screen; any other status leaves the form filled in.
		if (result.getStatus().equals("1")) {
			this.activity.finish();
		}
	}

	@Override
	public void onFailure(String message) {
		FeedBackActivity.setSubmitting(this.activity,false);
		CustomToast.showShort(this.activity.getApplicationContext(), "提交失败");
	}
}
