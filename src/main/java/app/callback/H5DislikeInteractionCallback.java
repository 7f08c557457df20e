/*
 * Reacts to the ad SDK's dislike choice on the H5 screen: selecting any option empties the banner
 * container, while cancelling leaves the banner showing.
 */
package app.callback;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.zallalio.fbagame.activity.H5WebviewActivity;

public class H5DislikeInteractionCallback implements TTAdDislike.DislikeInteractionCallback {

	public final H5WebviewActivity activity;

	public H5DislikeInteractionCallback(H5WebviewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSelected(int position, String value) {
		H5WebviewActivity.getBannerContainer(this.activity).removeAllViews();
	}

	@Override
	public void onCancel() {
	}
}
