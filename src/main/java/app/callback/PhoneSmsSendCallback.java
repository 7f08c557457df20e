/*
 * Handles the reply to an SMS code request on the phone unbind screen. Status "1" starts the
 * countdown button, and every reply's message is toasted whatever the status. A failed request
 * toasts a fixed send-failure message instead.
 */
package app.callback;

import app.download.CustomToast;
import app.net.api.HttpCallback;
import com.zallalio.fbagame.activity.UnBindPhoneActivity;
import com.zallalio.fbagame.model.UserIdBean;

public class PhoneSmsSendCallback extends HttpCallback<UserIdBean> {
    public final UnBindPhoneActivity activity;

    public PhoneSmsSendCallback(UnBindPhoneActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserIdBean userIdBean) {

        if (userIdBean.getStatus().equals("1")) {
            UnBindPhoneActivity.getCountdownButton(activity).startCountdown();

        } else {
            userIdBean.getMsg().equals("手机号已经注册过");
        }
        CustomToast.showShort(activity, userIdBean.getMsg());
    }

    @Override
    public void onFailure(String msg) {
        CustomToast.showShort(activity, "发送失败");
    }
}
