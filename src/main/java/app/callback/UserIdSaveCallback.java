/*
 * Completes a username save from the personal edit screen. It keeps the requested name and the
 * loading dialog shown during the request. The server message is toasted on every reply, and only
 * status "1" saves the name through GameUtils, shows it and dismisses the dialog. A failed request
 * only dismisses the dialog.
 */
package app.callback;

import cn.pedant.SweetAlert.SweetAlertDialog;

import app.download.CustomToast;
import app.download.GameUtils;
import app.net.api.HttpCallback;
import com.zallalio.fbagame.activity.EditPersonalActivity;
import com.zallalio.fbagame.model.UserIdBean;

public class UserIdSaveCallback extends HttpCallback<UserIdBean> {
    public final EditPersonalActivity activity;
    public final String userId;
    public final SweetAlertDialog dialog;

    public UserIdSaveCallback(EditPersonalActivity activity, String userId, SweetAlertDialog loadingDialog) {
        this.activity = activity;
        this.userId = userId;
        this.dialog = loadingDialog;
    }

    @Override
    public void onSuccess(UserIdBean userIdBean) {
        CustomToast.showShort(activity.getApplicationContext(), userIdBean.getMsg());
        if (userIdBean.getStatus().equals("1")) {
            GameUtils.updateUsername(activity, this.userId);
            activity.usernameText.setText(this.userId);
            dialog.dismiss();
        }
    }

    @Override
    public void onFailure(String msg) {

        dialog.dismiss();
    }
}
