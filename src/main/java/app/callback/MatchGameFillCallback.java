/*
 * Handles the points-deduction request for MatchGameSettingsUI. A status of "1" takes 10 from the
 * reward points, animates the points view, stores the returned amount as the App sub type and runs
 * the completion callback; any other status toasts the server message.
 */
package app.callback;

import com.zallalio.fbagame.activity.MatchGameSettingsUI;
import com.zallalio.fbagame.app.App;
import com.zallalio.fbagame.model.BaseBean;

import app.download.CustomToast;
import app.net.api.HttpCallback;
import app.ui.callback.CompletionCallback;

/**
 * 扣除积分请求回调
 */
public class MatchGameFillCallback extends HttpCallback<BaseBean> {
    public final MatchGameSettingsUI ui;
    public final CompletionCallback callback;

    public MatchGameFillCallback(MatchGameSettingsUI ui, CompletionCallback callback) {
        this.ui = ui;
        this.callback = callback;
    }

    @Override
    public void onFailure(String message) {
        CustomToast.showShort(ui, message);
    }

    @Override
    public void onSuccess(BaseBean response) {
        if (response.getStatus().equals("1")) {
            MatchGameSettingsUI.setRewardPoints(ui, MatchGameSettingsUI.getRewardPoints(ui) - 10);
            MatchGameSettingsUI.getPointsView(ui).runNumber(MatchGameSettingsUI.getRewardPoints(ui), "%1$01.0f");
            App.getInstance().setSubType(response.getFillmoeny() + "");
            callback.onSuccess();
        } else {
            CustomToast.showShort(ui, response.getMsg());
        }
        // User info is refreshed after both status outcomes, but not on a failed request, which
        // only shows a toast.
        MatchGameSettingsUI.refreshUserInfo(ui);
    }
}
