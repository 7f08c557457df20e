/*
 * Runs the first step of loading the daily sign list. On a status "1" response with data, it asks
 * AppApiClient for the sign prize list, keyed by the user's union id. The sign info goes to a
 * SignPrizeCallback that merges the two. A failed request shows a network error toast; other
 * statuses or missing data stop with no message.
 */
package app.dialog.listener;

import android.app.Activity;

import com.zallalio.fbagame.model.InfoIxInfo;
import com.zallalio.fbagame.model.SignPrizeInfo;
import com.zallalio.fbagame.view.NewEverydaySignDialog;

import app.download.CustomToast;
import app.download.GameUtils;
import app.net.api.AppApiClient;
import app.net.api.HttpCallback;

/**
 * 签到信息回调
 * 成功: 请求签到奖励列表，交给 SignPrizeCallback 处理
 * 失败: 显示网络错误
 */
public class NewEverydaySignInfoCallback extends HttpCallback<InfoIxInfo> {

    /**
     * The dialog; its app context must be an Activity for getUnionId.
     */
    public final NewEverydaySignDialog dialog;

    public NewEverydaySignInfoCallback(NewEverydaySignDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(InfoIxInfo infoIxInfo) {
        // "1".equals also handles a null status, which counts as not successful.
        if (!"1".equals(infoIxInfo.getStatus()) || infoIxInfo.getData() == null) {
            return;
        }

        AppApiClient apiInstance = AppApiClient.getInstance(NewEverydaySignDialog.getAppContext(dialog));
        // The prize callback keeps this callback, for access to its dialog, and the sign info it
        // will fill with prizes.
        HttpCallback<SignPrizeInfo> signPrizeCallback = new SignPrizeCallback(this, infoIxInfo);
        apiInstance.fetchSignPrize(signPrizeCallback, GameUtils.getUnionId((Activity) NewEverydaySignDialog.getAppContext(dialog)));
    }

    @Override
    public void onFailure(String msg) {
        // Only a request failure shows this toast; a bad status returns above with no message.
        CustomToast.showShort(NewEverydaySignDialog.getAppContext(dialog), "网络错误!");
    }
}
