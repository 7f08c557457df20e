/*
 * Handles the login reply. The server message is always toasted. On status "1" it saves the whole
 * response as JSON, plus the union id, phone, nickname keyed by union id, avatar URL and openid.
 * The activity then reloads user info and closes. Failures are ignored silently.
 */
package app.callback;

import com.zallalio.fbagame.activity.LoginActivity;
import com.zallalio.fbagame.model.LoginInfo;
import app.data.AppPrefs;
import app.data.JsonUtils;
import app.download.CustomToast;
import app.net.api.HttpCallback;

/**
 * 登录成功后的数据持久化与跳转
 */
public class LoginCallback extends HttpCallback<LoginInfo> {
    public final LoginActivity activity;

    /**
     * 构造函数
     */
    public LoginCallback(LoginActivity activity) {
        this.activity = activity;
    }

    /**
     * 登录成功，持久化用户信息并关闭页面
     */
    @Override
    public void onSuccess(LoginInfo response) {
        CustomToast.showShort(activity.getApplicationContext(), response.getMsg());
        if (response.getStatus().equals("1")) {
            // 将用户信息写入本地存储
            AppPrefs.setUserInfo(activity, JsonUtils.toJson(response));
            // The union id is stored before the nickname, which is saved under that same id.
            AppPrefs.setUnionId(activity, response.getData().getUnionid());
            AppPrefs.setPhone(activity, response.getData().getPhone());
            AppPrefs.saveNickname(activity, response.getData().getUnionid(), response.getData().getUsername());
            AppPrefs.setImageHeadUrl(activity, response.getData().getLogo());
            AppPrefs.setOpenid(activity, response.getData().getOpenid());
            // Called only after every field above has been written.
            LoginActivity.loadUserInfo(activity);
            activity.finish();
        }
    }

    /**
     * 失败回调，不做处理
     */
    @Override
    public void onFailure(String error) {
    }
}
