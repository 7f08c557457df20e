/*
 * Handles the server's reply to AdLoader.loadRewardVideo. When getData().isIsdo() equals 1 it
 * starts a vertical reward video load; any other value shows the reply's message as a toast.
 */
package app.ad;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.zallalio.fbagame.common.Constants;
import com.zallalio.fbagame.model.DoVideoInfo;

import ad.listeners.AdCallback;
import ad.listeners.RewardAdManager;
import app.data.AppPrefs;
import app.download.CustomToast;
import app.net.api.HttpCallback;

/**
 * 激励视频回调
 */
public class RewardVideoCallback extends HttpCallback<DoVideoInfo> {
    public final AdLoader adLoader;
    public final Context context;
    public final AdCallback listener;

    public RewardVideoCallback(AdLoader adLoader, Context context, AdCallback listener) {
        this.adLoader = adLoader;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onSuccess(DoVideoInfo videoInfo) {
        if (videoInfo.getData().isIsdo() == 1) {
            // The union id from AppPrefs goes in as the slot's user id. The same slot settings are
            // used by the other two reward callbacks.
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(Constants.VERTICAL)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(1080, 1920)
                    .setUserID(AppPrefs.getUnionId(context))
                    .setOrientation(1)
                    .build();
            // RewardAdManager receives the AdCallback, so the original caller is notified from
            // there. return skips the toast.
            AdLoader.getAdNative(adLoader).loadRewardVideoAd(adSlot, new RewardAdManager(context, listener));
            return;
        }
        CustomToast.showShort(context, videoInfo.getMsg());
    }

    @Override
    public void onFailure(String errorMsg) {
    }
}
