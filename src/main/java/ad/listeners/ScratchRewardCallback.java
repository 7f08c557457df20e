package ad.listeners;

public class ScratchRewardCallback implements  RewardAdManager.ResultListener {
    public final RewardVideoListener loader;
    public ScratchRewardCallback(RewardVideoListener loader)
    {
        this.loader =loader;
    }
    @Override
    public void onFailure(String bean) {
        // The failure message is stored as the reward id later reported on close.
        RewardAdManager.setRewardId( loader.loader,bean );
    }
}
