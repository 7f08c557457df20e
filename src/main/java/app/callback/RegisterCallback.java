/*
 * Handles the registration response. On status "1" it saves the phone number still typed in the
 * form, shows the server message and closes the screen; otherwise it only shows the message. A
 * transport failure shows nothing.
 */
package app.callback;

import app.data.AppPrefs;
import app.download.CustomToast;
import app.net.api.HttpCallback;

import com.zallalio.fbagame.activity.RegisterActivity;
import com.zallalio.fbagame.model.UserIdBean;

public class RegisterCallback extends HttpCallback<UserIdBean> {

    public final RegisterActivity activity;

    public RegisterCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserIdBean response) {
            if (response.getStatus().equals("1")) {
                // The phone number comes from the edit field, not from the response, and is read
                // before finish().
                AppPrefs.setPhone(activity, activity.phoneEditText.getText().toString());

                CustomToast.showShort(activity.getApplicationContext(), response.getMsg());
                activity.finish();
            } else {
                CustomToast.showShort(activity.getApplicationContext(), response.getMsg());
            }
    }
    @Override
        public void onFailure(String errorMessage) {
    }
}
