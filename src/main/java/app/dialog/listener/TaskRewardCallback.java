/*
 * Ad callback for the task reward dialog: on success it dismisses that dialog and shows a
 * non-cancelable result dialog with the ad's message and the new balance.
 */
package app.dialog.listener;

import android.app.Dialog;

import com.zallalio.fbagame.view.RewardResultDialog;
import com.zallalio.fbagame.view.TaskRewardDialog;

import ad.listeners.AdCallback;

/**
 * 任务奖励广告回调，回调后关闭任务弹窗并显示奖励结果弹窗。
 */
public class TaskRewardCallback implements AdCallback {
    public final TaskRewardDialog dialog;

    public TaskRewardCallback(TaskRewardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(String message) {
        dialog.dismiss();
        // The new balance is the coin view's text plus the dialog's point, e.g. 120 shown plus 30
        // points gives 150.
        Dialog resultDialog = new RewardResultDialog(
                TaskRewardDialog.getDialogContext(dialog), message,
                "" + (Integer.parseInt(TaskRewardDialog.getMyCoinView(dialog).getText().toString()) + TaskRewardDialog.getPoint(dialog)));
        resultDialog.setCancelable(false);
        resultDialog.show();
    }

    @Override
    public void onFailure(String message) {
    }
}
