/*
 * Loads a reward video ad, shows it as soon as it arrives, and reports the outcome to an
 * AdCallback. On load the ad gets a RewardVideoListener and a RewardDownloadListener and is shown
 * on the context, which must be an Activity. RewardVideoListener uses rewardType, adType and
 * scratchBean to request a reward on completion. The answer is written to rewardId through
 * setRewardId, and the close event passes rewardId to onSuccess. The static accessors give those
 * listener classes this state.
 */
package ad.listeners;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.zallalio.fbagame.model.ScrachBean;

public class RewardAdManager  implements TTAdNative.RewardVideoAdListener  {

    public AdCallback callback;
    public Context context;
    public TTRewardVideoAd rewardAd;
    /**
     * 0 means no reward request on completion; only the four-argument constructors change it.
     */
    public int rewardType = 0;
    public ScrachBean scratchBean;
    public interface ResultListener{
        void onRewardResult(String nums);
    }

    public int adType;
    public RewardAdManager(Context context, AdCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public RewardAdManager(Context context, AdCallback callback, int rewardType,int adType) {
        this.context = context;
        this.callback = callback;
        this.rewardType = rewardType;
        this.adType = adType;
    }


    public RewardAdManager(Context context, AdCallback callback, int rewardType, ScrachBean scratchBean) {
        this.context = context;
        this.callback = callback;
        this.rewardType = rewardType;
        this.scratchBean = scratchBean;
    }

    /**
     * Remains "0" unless a reward answer arrives before the ad closes.
     */
    public String rewardId = "0";

    public static String getRewardId(RewardAdManager manager) {
        return manager.rewardId;
    }

    public static AdCallback getCallback(RewardAdManager manager) {
        return manager.callback;
    }

    public static int getRewardType(RewardAdManager manager) {
        return manager.rewardType;
    }

    public static int getAdType(RewardAdManager manager) {
        return manager.adType;
    }

    public static String setRewardId(RewardAdManager manager, String rewardId) {
        manager.rewardId = rewardId;
        return rewardId;
    }

    @Override
    public void onError(int code, String message) {
        Log.d("lytest", "onError: "+message);
        // The callback is called without a null check, so it must not be null.
        callback.onFailure(message);
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        this.rewardAd =ad;
        showRewardAd(this.rewardAd,context);
    }

    @Override
    public void onRewardVideoCached() {

    }

    private void showRewardAd(TTRewardVideoAd ad, Context context){
        ad.setRewardAdInteractionListener(new RewardVideoListener(this,context));
        ad.setDownloadListener(new RewardDownloadListener(this));
        ad.showRewardVideoAd((Activity)context);
    }

}
