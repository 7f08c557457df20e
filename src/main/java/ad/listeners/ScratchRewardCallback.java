package ad.listeners;

public class ScratchRewardCallback implements  RewardAdManager.ResultListener {
    public final RewardVideoListener loader;
    public ScratchRewardCallback(RewardVideoListener loader)
    {
        this.loader =loader;
    }
    @Override
    public void onRewardResult(String nums) {
        // The reward count is stored as the reward id later reported on close.
        RewardAdManager.setRewardId( loader.loader,nums );
    }
}
