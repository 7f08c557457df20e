/*
 * When RewardAdManager reports a reward result, closes the daily sign dialog and opens a
 * non-cancelable RewardResultDialog. It gets the sign day and the dialog's reward text; the result
 * message is not used.
 */
package app.dialog.listener;

import com.zallalio.fbagame.view.NewEverydaySignDialog;
import com.zallalio.fbagame.view.RewardResultDialog;

import ad.listeners.RewardAdManager;

/**
 * 签到奖励结果回调 - onResult() 关闭签到弹窗并展示 RewardResultDialog
 */
public class NewEverydaySignRewardCallback implements RewardAdManager.ResultListener {

    public final NewEverydaySignDialog dialog;
    /**
     * The sign day, turned into text with "" + day; for example 7 becomes "7".
     */
    public final int day;

    public NewEverydaySignRewardCallback(NewEverydaySignDialog dialog, int day) {
        this.dialog = dialog;
        this.day = day;
    }

    @Override
    public void onRewardResult(String msg) {
        dialog.dismiss();
        RewardResultDialog rrd = new RewardResultDialog(
                NewEverydaySignDialog.getAppContext(dialog),
                "" + day,
                NewEverydaySignDialog.getRewardText(dialog)
        );
        // With cancel turned off, the back key does not dismiss the result dialog.
        rrd.setCancelable(false);
        rrd.show();
    }

}
