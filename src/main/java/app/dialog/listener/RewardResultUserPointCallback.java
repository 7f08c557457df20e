/*
 * Updates the reward result dialog and the app-wide flag from a status "1" response with data.
 * Payment type 1 stores and shows fillmoeny, and any other type shows the cash value; both are
 * animated with runNumber. membertime then sets or clears App's agreed flag. Other responses and
 * failures change nothing.
 */
package app.dialog.listener;

import com.zallalio.fbagame.app.App;
import com.zallalio.fbagame.model.UserPointInfo;
import com.zallalio.fbagame.view.RewardResultDialog;

import app.net.api.HttpCallback;

/**
 * 积分回调
 * 成功且 status="1": 更新余额显示，并按 membertime 更新 App 单例状态
 * 失败: no-op
 */
public class RewardResultUserPointCallback extends HttpCallback<UserPointInfo> {

    public final RewardResultDialog dialog;

    public RewardResultUserPointCallback(RewardResultDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(UserPointInfo userPointInfo) {
        // Returning here leaves both the balance view and the App flag unchanged.
        if (!userPointInfo.getStatus().equals("1") || userPointInfo.getData() == null) {
            return;
        }

        // The payment type is an int here, so 1 selects the integer balance.
        if (RewardResultDialog.getPaymentType(dialog) == 1) {
            // The value is stored in the dialog first, then read back for both the text and the
            // animation, so the dialog holds the balance last shown.
            RewardResultDialog.setMoneyValue(dialog, userPointInfo.getData().getFillmoeny());
            RewardResultDialog.getMyCoinView(dialog).setText(RewardResultDialog.getMoneyValue(dialog));
            RewardResultDialog.getMyCoinView(dialog).runNumber(
                    Integer.parseInt(RewardResultDialog.getMoneyValue(dialog)), "%1$01.0f");
        } else {
            RewardResultDialog.setMoneyValue(dialog, userPointInfo.getData().getCash());
            RewardResultDialog.getMyCoinView(dialog).setText(RewardResultDialog.getMoneyValue(dialog));
            RewardResultDialog.getMyCoinView(dialog).runNumber(
                    Float.parseFloat(RewardResultDialog.getMoneyValue(dialog)), "%1$01.0f");
        }

        // A membertime longer than one character sets the flag. A null, empty or single-character
        // value clears it; for example "0" clears it and "30" sets it. CheatDialogClickListener
        // and RedRainClickListener branch on this flag.
        if (userPointInfo.getData().getMembertime() != null) {
            if (userPointInfo.getData().getMembertime().length() > 1) {
                App.getInstance().setAgreed(true);
            } else {
                App.getInstance().setAgreed(false);
            }
        } else {
            App.getInstance().setAgreed(false);
        }
    }

    @Override
    public void onFailure(String msg) {
    }
}
