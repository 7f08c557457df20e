/*
 * After a user info request, stores the returned amount as the App sub type when the status is "1"
 * and refreshes the settings page's user info whatever the status; failures are ignored.
 */
package app.callback;

import com.zallalio.fbagame.activity.MatchGameSettingsUI;
import com.zallalio.fbagame.app.App;
import com.zallalio.fbagame.model.BaseBean;

import app.net.api.HttpCallback;

/**
 * 用户信息刷新回调
 */
public class MatchGameRefreshCallback extends HttpCallback<BaseBean> {
    public final MatchGameSettingsUI activity;

    public MatchGameRefreshCallback(MatchGameSettingsUI activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseBean response) {
        if (response.getStatus().equals("1")) {
            App.getInstance().setSubType(response.getFillmoeny() + "");
        }
        MatchGameSettingsUI.refreshUserInfo(activity);
    }

    @Override
    public void onFailure(String message) {
    }
}
