package ad.listeners;

public class RewardCallback implements  RewardAdManager.ResultListener {
   public final RewardVideoListener loader;
    public RewardCallback(RewardVideoListener loader){
        this.loader = loader;
    }
    @Override
    public void onFailure(String msg) {
        // The failure message becomes the reward id that close passes to onSuccess.
        RewardAdManager.setRewardId( loader.loader, msg );
    }
}
