/*
 * Collects the reply of each image upload for the feedback form and posts the feedback through
 * FeedBackSubmitCallback once the count of answered uploads equals the number of urls. The upload
 * index and the gathered image urls are kept on the activity.
 */
package app.callback;

import java.util.List;

import app.data.AppPrefs;
import app.download.CustomToast;
import app.net.api.AppApiClient;
import app.net.api.HttpCallback;
import com.zallalio.fbagame.activity.FeedBackActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedBackUploadCallback extends HttpCallback<String> {

	public final FeedBackActivity activity;
	public final List urls;

	public FeedBackUploadCallback(FeedBackActivity activity, List urls) {
		this.activity = activity;
		this.urls = urls;
	}

	@Override
	public void onSuccess(String result) {
		// The index advances before parsing, so a reply whose data can't be read still counts
		// toward the total, e.g. with 3 urls the post goes out after the third reply.
		FeedBackActivity.nextUploadIndex(this.activity);
		try {
			FeedBackActivity.getImageUrls(this.activity).add(new JSONObject(result).getString("data"));
		} catch (JSONException e) {
			CustomToast.showShort(this.activity, "上传失败");
		}

		// Submit the feedback once every image upload has answered
		if (FeedBackActivity.getUploadIndex(this.activity) == this.urls.size()) {
			// The title field's tag is sent as an empty string when null, and the image urls are
			// joined by joinPathsOf.
			AppApiClient.getInstance(this.activity).submitPost(new FeedBackSubmitCallback(this),
					this.activity.contentEdit.getText().toString(), AppPrefs.getUnionId(this.activity),
					this.activity.titleEdit.getText().toString(),
					this.activity.titleEdit.getTag() == null ? "" : this.activity.titleEdit.getTag().toString(),
					FeedBackActivity.joinPathsOf(this.activity, FeedBackActivity.getImageUrls(this.activity)),
					FeedBackActivity.getFeedbackType(this.activity));
		}
	}

	@Override
	public void onFailure(String message) {
		// A failed upload clears submitting and leaves the upload index unchanged.
		FeedBackActivity.setSubmitting(this.activity, false);
		CustomToast.showShort(this.activity, "上传失败");
	}
}
