/*
 * Applies the result of a password change. On status "1" the password captured at construction is
 * shown in the house password field with a success toast. Any other status or a null response
 * shows a failure toast, and a failed request shows nothing.
 */
package app.qualeza.callbacks;

import com.zallalio.fbagame.activity.qualeza.CreateRoomUI;
import com.zallalio.fbagame.model.BaseBean;

import app.download.CustomToast;
import app.net.api.HttpCallback;

public class PasswordChangeCallback extends HttpCallback<BaseBean> {
    public final CreateRoomUI roomUi;
    public final String password;
    public PasswordChangeCallback(CreateRoomUI ui, String password) {
        this.roomUi= ui;
        this.password = password;
    }

    public void onSuccess(BaseBean data) {
        if (data != null) {
            if (data.getStatus().equals("1")) {
                CreateRoomUI.getHousePw(roomUi).setText(password);
                CustomToast.showLong(roomUi, "\u4fee\u6539\u5bc6\u7801\u6210\u529f");

            } else {
                CustomToast.showLong(roomUi, "\u4fee\u6539\u5bc6\u7801\u5931\u8d25");
            }

        } else {
            CustomToast.showLong(roomUi, "\u4fee\u6539\u5bc6\u7801\u5931\u8d25");
        }
    }

    public void onFailure(String errMsg) {
    }
}
