/*
 * Sets the app-wide member flag from the points reply after login. With status "1" and data
 * present, the flag becomes true when the member time string is longer than one character, and
 * false when it is shorter or null. A missing data object or any other status leaves the flag
 * unchanged.
 */
package app.callback;

import com.zallalio.fbagame.activity.LoginActivity;
import com.zallalio.fbagame.app.App;
import com.zallalio.fbagame.model.UserPointInfo;
import app.net.api.HttpCallback;

/**
 * 登录后根据用户信息更新会员状态
 */
public class LoginPointCallback extends HttpCallback<UserPointInfo> {
    public final LoginActivity activity;

    /**
     * 构造函数
     */
    public LoginPointCallback(LoginActivity activity) {
        this.activity = activity;
    }

    /**
     * 根据会员时间设置会员状态
     */
    @Override
    public void onSuccess(UserPointInfo response) {
        if (response.getStatus().equals("1")) {
            if (response.getData() != null) {
                if (response.getData().getMembertime() != null) {
                    // For example, "0" or "" counts as not a member, while any value of two or
                    // more characters counts as a member.
                    if (response.getData().getMembertime().length() > 1) {
                        App.getInstance().setMember(true);
                    } else {
                        App.getInstance().setMember(false);
                    }
                } else {
                    App.getInstance().setMember(false);
                }
            }
        }
    }

    /**
     * 失败回调，不做处理
     */
    @Override
    public void onFailure(String error) {
    }
}
