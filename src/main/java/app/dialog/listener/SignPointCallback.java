/*
 * Stores the user's coin balance on the sign dialog as watch info, which SignRewardCallback later
 * passes to the result dialog; a response without data or a failure leaves it unchanged.
 */
package app.dialog.listener;

import com.zallalio.fbagame.model.UserPointInfo;
import com.zallalio.fbagame.view.EverydaySignDialog;

import app.net.api.HttpCallback;

/**
 * 用户金币查询回调，将金币数保存到签到弹窗
 */
public class SignPointCallback extends HttpCallback<UserPointInfo> {
    public final EverydaySignDialog dialog;

    public SignPointCallback(EverydaySignDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(UserPointInfo userPointInfo) {
        if (userPointInfo.getData() == null) {
            return;
        }
        EverydaySignDialog.setWatchInfo(dialog, userPointInfo.getData().getFillmoeny());
    }

    @Override
    public void onFailure(String msg) {
    }
}
