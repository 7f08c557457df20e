package ad.listeners;

public class RewardCallback implements  RewardAdManager.ResultListener {
   public final RewardVideoListener loader;
    public RewardCallback(RewardVideoListener loader){
        this.loader = loader;
    }
    @Override
    public void onRewardResult(String nums) {
        // The reward count becomes the reward id that close passes to onSuccess.
        RewardAdManager.setRewardId( loader.loader, nums );
    }
}
