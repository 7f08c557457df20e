/*
 * Handles the ad shown from the reward dialog. On success it closes the dialog and opens a
 * non-cancelable RewardResultDialog with the dialog's point and a value combining the balance with
 * that point. On failure it only closes the dialog.
 */
package app.dialog.listener;

import com.zallalio.fbagame.view.RewardDialog;
import com.zallalio.fbagame.view.RewardResultDialog;

import ad.listeners.AdCallback;
import app.download.GameUtils;

/**
 * 广告回调 - onAdSuccess() 广告展示成功, onAdFailure() 广告展示失败
 */
public class RewardDialogCallback implements AdCallback {

    public final RewardDialog dialog;

    public RewardDialogCallback(RewardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(String msg) {
        dialog.dismiss();
        // parseIntOrZero reads the balance view text as a number before it is combined with
        // getPoint.
        RewardResultDialog rrd = new RewardResultDialog(
                RewardDialog.getDialogContext(dialog),
                RewardDialog.getPoint(dialog),
                GameUtils.parseIntOrZero(RewardDialog.getMyCoinView(dialog).getText().toString()) +
                        RewardDialog.getPoint(dialog)
        );
        // Both cancel paths are off, so neither the back key nor a touch outside closes the result
        // dialog.
        rrd.setCancelable(false);
        rrd.setCanceledOnTouchOutside(false);
        rrd.show();
    }

    @Override
    public void onFailure(String msg) {
        dialog.dismiss();
    }
}
