/*
 * Removes the H5 screen's banner when the user picks any filter word in the dislike dialog; which
 * word was picked is not used.
 */
package app.callback;

import com.bytedance.sdk.openadsdk.FilterWord;
import com.zallalio.fbagame.activity.H5WebviewActivity;
import com.zallalio.fbagame.view.DislikeDialog;

public class H5DislikeCallback implements DislikeDialog.FilterSelectListener {

	public final H5WebviewActivity activity;

	public H5DislikeCallback(H5WebviewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFilterSelected(FilterWord paramFilterWord) {
		H5WebviewActivity.getBannerContainer(this.activity).removeAllViews();
	}
}
