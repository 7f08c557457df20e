/*
 * First stage of filling the daily sign dialog: a status "1" response with data triggers
 * fetchSignPrize with EverydaySignPrizeCallback, other successes are ignored, and failures toast.
 */
package app.dialog.listener;

import android.app.Activity;

import com.zallalio.fbagame.model.InfoIxInfo;
import com.zallalio.fbagame.view.EverydaySignDialog;

import app.download.CustomToast;
import app.download.GameUtils;
import app.net.api.AppApiClient;
import app.net.api.HttpCallback;

/**
 * 签到信息获取回调，成功后继续拉取签到奖励配置
 */
public class SignInfoCallback extends HttpCallback<InfoIxInfo> {
    public final EverydaySignDialog dialog;

    public SignInfoCallback(EverydaySignDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(InfoIxInfo infoLxInfo) {
        if ("1".equals(infoLxInfo.getStatus())) {
            if (infoLxInfo.getData() != null) {
                AppApiClient.getInstance(EverydaySignDialog.getDialogContext(dialog)).fetchSignPrize(
                        new EverydaySignPrizeCallback(this, infoLxInfo), GameUtils.getUnionId((Activity) EverydaySignDialog.getDialogContext(dialog)));
            }
        }
    }

    @Override
    public void onFailure(String msg) {
        CustomToast.showShort(EverydaySignDialog.getDialogContext(dialog), "网络错误!");
    }
}
