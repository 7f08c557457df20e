/*
 * Handles the reply to the final feedback post that FeedBackUploadCallback sends after the image
 * uploads, reaching the activity through that callback.
 */
package app.callback;

import app.download.CustomToast;
import app.net.api.HttpCallback;
import com.zallalio.fbagame.activity.FeedBackActivity;
import com.zallalio.fbagame.model.UserIdBean;

public class FeedBackSubmitCallback extends HttpCallback<UserIdBean> {

	public final FeedBackUploadCallback uploadCallback;

	public FeedBackSubmitCallback(FeedBackUploadCallback uploadCallback) {
		this.uploadCallback = uploadCallback;
	}

	@Override
	public void onSuccess(UserIdBean result) {
		// Submitting is cleared on both outcomes so the form can be retried; only status "1"
		// closes the screen, and other statuses show the server message and keep it open.
		FeedBackActivity.setSubmitting(this.uploadCallback.activity,false);
		CustomToast.showShort(this.uploadCallback.activity.getApplicationContext(), result.getMsg());
		if (result.getStatus().equals("1")) {
			this.uploadCallback.activity.finish();
		}
	}

	@Override
	public void onFailure(String message) {
		FeedBackActivity.setSubmitting(this.uploadCallback.activity,false);
		CustomToast.showShort(this.uploadCallback.activity.getApplicationContext(), "提交失败");
	}
}
