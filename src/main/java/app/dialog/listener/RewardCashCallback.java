package app.dialog.listener;

import com.zallalio.fbagame.view.RewardDialog;
import com.zallalio.fbagame.view.RewardResultDialog;

import ad.listeners.RewardAdManager;
import app.download.GameUtils;

/**
 * 奖励结果回调
 * 展示 RewardResultDialog，第三个参数为当前余额文字与奖励拼接。
 */
public class RewardCashCallback implements RewardAdManager.ResultListener {

    /**
     * The dialog whose context and coin view are read.
     */
    public final RewardDialog dialog;

    public RewardCashCallback(RewardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRewardResult(String nums) {
        // The third argument joins the strings: a balance "120" with nums "30" gives "12030". An
        // unparsable balance counts as 0.
        RewardResultDialog rrd = new RewardResultDialog(RewardDialog.getDialogContext(dialog), nums,
                GameUtils.parseIntOrZero(RewardDialog.getMyCoinView(dialog).getText().toString()) + nums);
        // The dialog cannot be closed by back or by an outside touch, only through its own
        // controls.
        rrd.setCancelable(false);
        rrd.setCanceledOnTouchOutside(false);
        rrd.show();
    }
}
