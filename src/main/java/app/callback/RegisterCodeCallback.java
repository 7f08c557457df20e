/*
 * Handles the code-send response for RegisterActivity. Status "1" starts the countdown button, and
 * every success shows the server's message in a toast, whatever its status. A failed request shows
 * a fixed failure toast.
 */
package app.callback;

import app.download.CustomToast;
import app.net.api.HttpCallback;
import com.zallalio.fbagame.activity.RegisterActivity;
import com.zallalio.fbagame.model.UserIdBean;

public class RegisterCodeCallback extends HttpCallback<UserIdBean> {

    public final RegisterActivity activity;

    public RegisterCodeCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserIdBean userIdBean) {
        if (userIdBean.getStatus().equals("1")) {
            activity.countdownButton.startCountdown();
        }
        CustomToast.showShort(activity, userIdBean.getMsg());
    }

    @Override
    public void onFailure(String msg) {
        CustomToast.showShort(activity, "发送失败");
    }
}
