/*
 * Handles the reply to a create-room screen's close request: when the reply's status is "1", the
 * stored user info is set to an empty string, and a failed request changes nothing.
 */
package app.qualeza.callbacks;

import com.zallalio.fbagame.activity.qualeza.CreateRoomUI;
import com.zallalio.fbagame.app.App;
import com.zallalio.fbagame.model.BaseBean;

import app.data.AppPrefs;
import app.net.api.HttpCallback;

public class CloseRoomCallback extends HttpCallback<BaseBean> {
    public final CreateRoomUI createRoom;

    public CloseRoomCallback(CreateRoomUI createRoom) {
        this.createRoom = createRoom;
    }

    @Override
    public void onSuccess(BaseBean bean) {
        if (bean != null && bean.getStatus().equals("1")) {
            AppPrefs.setUserInfo(App.getAppContext(), "");
        }
    }

    @Override
    public void onFailure(String msg) {
    }
}
