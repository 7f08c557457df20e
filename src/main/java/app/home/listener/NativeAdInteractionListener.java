/*
 * Turns native ad interaction events into toasts built from the adapter's context and the ad's
 * title. These events are the ad being shown, its creative button being clicked and the ad being
 * clicked. Each callback checks the ad for null first, so a null ad produces no toast and no title
 * lookup.
 */
package app.home.listener;

import android.view.View;

import app.util.ToastUtil;
import com.bytedance.sdk.openadsdk.TTNativeAd;

public class NativeAdInteractionListener implements TTNativeAd.AdInteractionListener {
    private final FeedAdapter adapter;

    public NativeAdInteractionListener(FeedAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdShow(TTNativeAd ad) {
        if (ad != null) {
            ToastUtil.showToast(FeedAdapter.getContext(adapter), "广告" + ad.getTitle() + "展示");
        }
    }

    @Override
    public void onAdCreativeClick(View view, TTNativeAd ad) {
        if (ad != null) {
            ToastUtil.showToast(FeedAdapter.getContext(adapter), "广告" + ad.getTitle() + "被创意按钮被点击");
        }
    }

    @Override
    public void onAdClicked(View view, TTNativeAd ad) {
        if (ad != null) {
            ToastUtil.showToast(FeedAdapter.getContext(adapter), "广告" + ad.getTitle() + "被点击");
        }
    }
}
