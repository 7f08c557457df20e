package app.dialog.listener;

import com.zallalio.fbagame.model.UserPointInfo;
import com.zallalio.fbagame.view.NewEverydaySignDialog;

import app.net.api.HttpCallback;

/**
 * 签到积分回调
 * 成功: 直接更新 rewardText
 * 失败: no-op
 */
public class NewEverydaySignPointCallback extends HttpCallback<UserPointInfo> {

    /**
     * The dialog that receives the reward text.
     */
    public final NewEverydaySignDialog dialog;

    public NewEverydaySignPointCallback(NewEverydaySignDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(UserPointInfo userPointInfo) {
        // Unlike the other point callbacks, status is not checked before this; missing data is ignored.
        if (userPointInfo.getData() == null) {
            return;
        }
        NewEverydaySignDialog.setRewardText(dialog, userPointInfo.getData().getFillmoeny());
    }

    @Override
    public void onFailure(String msg) {
    }
}
