/*
 * Shows a native express ad banner on the H5 web view screen: a load error empties the banner
 * container, and a successful load keeps only the first ad, stores it on the activity, shows it
 * and then renders it.
 */
package app.callback;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.zallalio.fbagame.activity.H5WebviewActivity;

import java.util.List;

public class H5AdLoadListener implements TTAdNative.NativeExpressAdListener {

	public final H5WebviewActivity activity;

	public H5AdLoadListener(H5WebviewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onError(int code, String message) {
		H5WebviewActivity.getBannerContainer(this.activity).removeAllViews();
	}

	@Override
	public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
		// A null or empty ad list is ignored and leaves the container as it was.
		if (ads == null || ads.size() == 0) {
			return;
		}
		H5WebviewActivity.setExpressAd(this.activity,ads.get(0));
		H5WebviewActivity.showExpressAd(this.activity,H5WebviewActivity.getExpressAd(this.activity));
		H5WebviewActivity.getExpressAd(this.activity).render();
	}
}
