/*
 * Handles the password reset reply. The server's message is always toasted, and only status "1"
 * closes the reset page. A failure toasts the error text instead.
 */
package app.callback;

import com.zallalio.fbagame.activity.ForgetActivity;
import com.zallalio.fbagame.model.UserIdBean;
import app.download.CustomToast;
import app.net.api.HttpCallback;

/**
 * 密码重置结果回调
 */
public class ForgetPasswordCallback extends HttpCallback<UserIdBean> {
    public final ForgetActivity activity;

    /**
     * 构造函数
     */
    public ForgetPasswordCallback(ForgetActivity activity) {
        this.activity = activity;
    }

    /**
     * 显示消息，重置成功时关闭页面
     */
    @Override
    public void onSuccess(UserIdBean response) {
        // The message is shown before the status check, so both success and rejection messages
        // reach the user.
        CustomToast.showShort(activity.getApplicationContext(), response.getMsg());
        if (response.getStatus().equals("1")) {
            activity.finish();
        }
    }

    /**
     * 失败回调
     */
    @Override
    public void onFailure(String msg) {
        CustomToast.showShort(activity.getApplicationContext(), msg);
    }
}
