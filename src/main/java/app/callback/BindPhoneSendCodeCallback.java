/*
 * Handles the response to a verification-code request on the bind-phone screen. Status "1" starts
 * the resend countdown. The already-registered message instead opens a dialog whose cancel and
 * confirm buttons are handled by CancelDialogListener and UnbindConfirmListener, both of which are
 * given this callback so they can reach the activity.
 */
package app.callback;

import cn.pedant.SweetAlert.SweetAlertDialog;

import app.download.CustomToast;
import app.net.api.HttpCallback;

import com.zallalio.fbagame.activity.BindPhoneActivity;
import com.zallalio.fbagame.model.UserIdBean;

public class BindPhoneSendCodeCallback extends HttpCallback<UserIdBean> {
    public final BindPhoneActivity activity;

    public BindPhoneSendCodeCallback(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserIdBean userIdResponse) {
        if (userIdResponse.getStatus().equals("1")) {
            BindPhoneActivity.getCountdownButton(activity).startCountdown();
        } else if (userIdResponse.getMsg().equals("手机号已经注册过")) {
            new SweetAlertDialog(activity)
                    .setTitleText("注销账户")
                    .setContentText("该账户已存在，无法绑定，是否继续绑定？\n (如继续绑定,您手机号将注销)")
                    .setCancelText("取消")
                    .setCancelClickListener(new CancelDialogListener(this))
                    .setConfirmText("注销")
                    .setConfirmClickListener(new UnbindConfirmListener(this))
                    .show();
            // Returning here skips the toast, because the dialog already presents this case.
            return;
        }
        // Runs for every status but the registered one, which opens the dialog instead.
        CustomToast.showShort(activity, userIdResponse.getMsg());
    }

    @Override
    public void onFailure(String errorMessage) {
        // The transport error text is not shown; a fixed message replaces it.
        CustomToast.showShort(activity, "发送失败");
    }
}
