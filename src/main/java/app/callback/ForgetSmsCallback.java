/*
 * Handles the reply to a password-reset SMS request. The countdown button starts only on status
 * "1", but the server message is toasted either way, and a failed request shows a fixed short
 * toast.
 */
package app.callback;

import app.download.CustomToast;
import app.net.api.HttpCallback;

import com.zallalio.fbagame.activity.ForgetActivity;
import com.zallalio.fbagame.model.UserIdBean;

public class ForgetSmsCallback extends HttpCallback<UserIdBean> {
    public final ForgetActivity activity;

    public ForgetSmsCallback(ForgetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserIdBean info) {
        if (info.getStatus().equals("1")) {
            activity.countdownButton.startCountdown();
        }
        CustomToast.showShort(activity, info.getMsg());
    }

    @Override
    public void onFailure(String msg) {
        CustomToast.showShort(activity, "发送失败");
    }
}
