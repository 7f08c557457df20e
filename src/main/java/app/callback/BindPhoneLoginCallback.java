/*
 * Handles the login response that follows binding a phone. On status "1" it stores the returned
 * user record and its fields in AppPrefs and closes the bind screen, and in every case it shows
 * the server's message.
 */
package app.callback;

import app.data.AppPrefs;
import app.data.JsonUtils;
import app.download.CustomToast;
import app.net.api.HttpCallback;

import com.zallalio.fbagame.activity.BindPhoneActivity;
import com.zallalio.fbagame.model.LoginInfo;

public class BindPhoneLoginCallback extends HttpCallback<LoginInfo> {
    public final BindPhoneActivity activity;

    public BindPhoneLoginCallback(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(LoginInfo loginResponse) {
        if (loginResponse.getStatus().equals("1")) {
            // The whole response is kept as JSON in addition to the individual fields saved below.
            AppPrefs.setUserInfo(activity, JsonUtils.toJson(loginResponse));
            AppPrefs.setUnionId(activity, loginResponse.getData().getUnionid());
            AppPrefs.setPhone(activity, loginResponse.getData().getPhone());
            // The username is saved together with the union id from the same response.
            AppPrefs.saveNickname(activity, loginResponse.getData().getUnionid(), loginResponse.getData().getUsername());
            AppPrefs.setOpenid(activity, loginResponse.getData().getOpenid());
            AppPrefs.setImageHeadUrl(activity, loginResponse.getData().getLogo());
            activity.finish();
        }
        // The toast runs after finish(), so the message also shows on success.
        CustomToast.showShort(activity, loginResponse.getMsg());
    }

    @Override
    public void onFailure(String errorMessage) {
        CustomToast.showShort(activity, errorMessage);
    }
}
