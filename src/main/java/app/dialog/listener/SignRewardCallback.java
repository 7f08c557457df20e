/*
 * Ad callback created by SignClickListener. On success it dismisses the sign dialog and shows a
 * RewardResultDialog with the reward amount and the coin balance stored as watch info; failure
 * does nothing.
 */
package app.dialog.listener;

import android.app.Dialog;

import com.zallalio.fbagame.view.EverydaySignDialog;
import com.zallalio.fbagame.view.RewardResultDialog;

import ad.listeners.AdCallback;

/**
 * 签到广告回调，回调后关闭签到弹窗并显示奖励结果弹窗。
 */
public class SignRewardCallback implements AdCallback {
    public final SignClickListener listener;
    public final int day;

    public SignRewardCallback(SignClickListener listener, int day) {
        this.listener = listener;
        this.day = day;
    }

    @Override
    public void onSuccess(String message) {
        listener.dialog.dismiss();
        Dialog resultDialog = new RewardResultDialog(
                EverydaySignDialog.getDialogContext(listener.dialog),
                day + "", EverydaySignDialog.getWatchInfo(listener.dialog));
        // Non-cancelable, so neither back press nor an outside tap closes the result dialog.
        resultDialog.setCancelable(false);
        resultDialog.show();
    }

    @Override
    public void onFailure(String message) {
    }
}
