/*
 * Writes the user's point balance into the dialog's jifenText, but only for a status "1" response
 * with data and a non-null fillmoeny. Any other response, and any failed request, leaves the text
 * unchanged.
 */
package app.dialog.listener;

import com.zallalio.fbagame.model.UserPointInfo;
import com.zallalio.fbagame.view.DoPointDialog;

import app.net.api.HttpCallback;

/**
 * 用户积分回调
 * 成功且 status="1": 将 fillmoeny 写入 dialog.jifenText
 * 失败: no-op
 */
public class DoPointUserPointCallback extends HttpCallback<UserPointInfo> {

    public final DoPointDialog dialog;

    public DoPointUserPointCallback(DoPointDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(UserPointInfo userPointInfo) {
        // Each guard returns early, so a partial response never clears the shown value.
        if (!userPointInfo.getStatus().equals("1") ||
                userPointInfo.getData() == null ||
                userPointInfo.getData().getFillmoeny() == null) {
            return;
        }
        dialog.jifenText.setText(userPointInfo.getData().getFillmoeny());
    }

    @Override
    public void onFailure(String msg) {
    }
}
