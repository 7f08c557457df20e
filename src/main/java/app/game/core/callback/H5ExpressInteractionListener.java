package app.game.core.callback;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.zallalio.fbagame.activity.H5WebviewActivity;

/**
 * Puts the H5 page's banner ad into its container once it has rendered.
 */
public class H5ExpressInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final H5WebviewActivity activity;

    public H5ExpressInteractionListener(H5WebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked(View view, int type) {
    }

    @Override
    public void onAdShow(View view, int type) {
    }

    @Override
    public void onRenderFail(View view, String message, int code) {
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        H5WebviewActivity.getBannerContainer(activity).removeAllViews();
        H5WebviewActivity.getBannerContainer(activity).addView(view);
    }
}
