/*
 * After a successful ad, closes the daily sign dialog and opens a RewardResultDialog. That dialog
 * gets the sign day as text and the sign dialog's reward text. If the ad fails, the sign dialog
 * stays open.
 */
package app.dialog.listener;

import com.zallalio.fbagame.view.NewEverydaySignDialog;
import com.zallalio.fbagame.view.RewardResultDialog;

import ad.listeners.AdCallback;

/**
 * NewEverydaySignDialog 广告回调
 * 成功: dismiss 并展示 RewardResultDialog
 * 失败: no-op
 */
public class NewEverydaySignRewardAdCallback implements AdCallback {

    public final NewEverydaySignDialog dialog;
    /**
     * The sign day is passed to RewardResultDialog as a string, so 3 becomes "3".
     */
    public final int day;

    public NewEverydaySignRewardAdCallback(NewEverydaySignDialog dialog, int day) {
        this.dialog = dialog;
        this.day = day;
    }

    @Override
    public void onSuccess(String msg) {
        // The reward text is read from the sign dialog after it has been dismissed.
        dialog.dismiss();
        RewardResultDialog rrd = new RewardResultDialog(
                NewEverydaySignDialog.getAppContext(dialog),
                "" + day,
                NewEverydaySignDialog.getRewardText(dialog)
        );
        // Not cancelable, so the back key does not close the result dialog.
        rrd.setCancelable(false);
        rrd.show();
    }

    @Override
    public void onFailure(String msg) {
        // no-op
    }
}
