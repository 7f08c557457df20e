/*
 * Fills the reward dialog's balance view from a point response. Payment type "1" shows fillmoeny
 * and animates it as an integer; any other type shows cash and animates it as a float. Responses
 * without data are ignored, and the status field is not read.
 */
package app.dialog.listener;

import com.zallalio.fbagame.model.UserPointInfo;
import com.zallalio.fbagame.view.RewardDialog;

import app.net.api.HttpCallback;

/**
 * 积分回调
 * 根据 rewardType 显示对应余额:
 *  - type="1" (coin): 更新金币
 *  - 其他 (cash): 更新现金
 */
public class RewardPointCallback extends HttpCallback<UserPointInfo> {

    public final RewardDialog dialog;

    public RewardPointCallback(RewardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(UserPointInfo userPointInfo) {
        if (userPointInfo.getData() == null) {
            return;
        }
        // "1".equals handles a null payment type, which goes to the cash branch.
        if ("1".equals(RewardDialog.getPaymentType(dialog))) {
            RewardDialog.getMyCoinView(dialog).setText(userPointInfo.getData().getFillmoeny());
            // The text is set first, then runNumber animates toward the parsed value. The format
            // "%1$01.0f" prints it with no decimal places.
            RewardDialog.getMyCoinView(dialog).runNumber(
                    Integer.parseInt(userPointInfo.getData().getFillmoeny()), "%1$01.0f");
        } else {
            RewardDialog.getMyCoinView(dialog).setText(userPointInfo.getData().getCash());
            // Cash is parsed as a float, so a value such as "3.5" is accepted here.
            RewardDialog.getMyCoinView(dialog).runNumber(
                    Float.parseFloat(userPointInfo.getData().getCash()), "%1$01.0f");
        }
    }

    @Override
    public void onFailure(String msg) {
    }
}
