/*
 * Handles the server reply for AdLoader.loadScratchRewardVideo. When isIsdo() is 1 it loads a
 * vertical reward video whose RewardAdManager also carries the scratch card type and bean.
 * Otherwise it shows the reply's message as a toast.
 */
package app.ad;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.zallalio.fbagame.common.Constants;
import com.zallalio.fbagame.model.DoVideoInfo;
import com.zallalio.fbagame.model.ScrachBean;

import ad.listeners.AdCallback;
import ad.listeners.RewardAdManager;
import app.data.AppPrefs;
import app.download.CustomToast;
import app.net.api.HttpCallback;

/**
 * 刮刮卡激励视频回调
 */
public class RewardVideoScratchCallback extends HttpCallback<DoVideoInfo> {
    public final AdLoader adLoader;
    public final Context context;
    public final AdCallback listener;
    /**
     * Comes from loadScratchRewardVideo's type, which AdManager.showScratchRewardVideo fills with
     * its index argument.
     */
    public final int type;
    public final ScrachBean scratchBean;

    public RewardVideoScratchCallback(AdLoader adLoader, Context context, AdCallback listener, int type, ScrachBean scratchBean) {
        this.adLoader = adLoader;
        this.context = context;
        this.listener = listener;
        this.type = type;
        this.scratchBean = scratchBean;
    }

    @Override
    public void onSuccess(DoVideoInfo videoInfo) {
        if (videoInfo.getData().isIsdo() == 1) {
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(Constants.VERTICAL)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(1080, 1920)
                    .setUserID(AppPrefs.getUnionId(context))
                    .setOrientation(1)
                    .build();
            // Same AdSlot as the other reward callbacks; only the RewardAdManager arguments
            // differ. return keeps the toast from showing.
            AdLoader.getAdNative(adLoader).loadRewardVideoAd(adSlot, new RewardAdManager(context, listener, type, scratchBean));
            return;
        }
        CustomToast.showShort(context, videoInfo.getMsg());
    }

    @Override
    public void onFailure(String errorMsg) {
    }
}
