package app.dialog.listener;

import ad.listeners.RewardAdManager;

import com.zallalio.fbagame.view.RewardResultDialog;

public class RedRainRewardListener implements RewardAdManager.ResultListener {

    public final RedRainClickListener redRainHolder;

    public RedRainRewardListener(RedRainClickListener redRainHolder) {
        this.redRainHolder = redRainHolder;
    }

    @Override
    public void onRewardResult(String tip) {
        // Whatever the result, a result dialog is shown: the scratch bean's num fills both amount
        // arguments, followed by its type.
        new RewardResultDialog(redRainHolder.response.context, redRainHolder.response.scratchBean.getData().getNum(), redRainHolder.response.scratchBean.getData().getNum(), redRainHolder.response.scratchBean.getData().getType()).show();
    }
}
