/*
 * Reacts to reward video playback for one RewardAdManager. When the video completes, a non-zero
 * reward type triggers a server reward request whose answer is stored as the manager's reward id.
 * Closing the ad reports that id through the manager's AdCallback, and showing the ad triggers a
 * system config request on the Activity context.
 */
package ad.listeners;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import app.download.GameUtils;

public class RewardVideoListener implements TTRewardVideoAd.RewardAdInteractionListener {

    public final RewardAdManager loader;
    public final Context context ;
    public RewardVideoListener( RewardAdManager loader,Context context){
        this.loader = loader;
        this.context =context;
    }
    @Override
    public void onAdShow() {
        GameUtils.requestSystemConfig((Activity)context);
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onAdClose() {
        // Reports success on every close, with whatever reward id is set at that moment.
        RewardAdManager.getCallback( loader).onSuccess(RewardAdManager.getRewardId(loader));
    }

    @Override
    public void onVideoComplete() {
        // Type 0 requests nothing. Types 12, 13 and 14 use the scratch request with scratchBean,
        // and any other type sends adType as a string, so adType 5 is sent as "5".
        if (RewardAdManager.getRewardType(loader) != 0) {
            switch (RewardAdManager.getRewardType(loader)) {
                case 12:
                case 13:
                case 14:
                         GameUtils.requestScratchReward(context, loader.scratchBean,
                            RewardAdManager.getRewardType(loader), new ScratchRewardCallback(this));
                    break;
                default:
                    GameUtils.requestRewardPoints(context,
                            RewardAdManager.getAdType(loader) + "", RewardAdManager.getRewardType(loader), new RewardCallback(this));
                    break;

            }
        }
    }

    @Override
    public void onVideoError() {
    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {

    }
    @Override
    public void onSkippedVideo() {
    }


}
