/*
 * Ignores both outcomes of a request made for a create-room screen; the screen reference it keeps
 * is never read.
 */
package app.qualeza.callbacks;

import com.zallalio.fbagame.activity.qualeza.CreateRoomUI;
import com.zallalio.fbagame.model.BaseBean;

import app.net.api.HttpCallback;

public class EmptyRoomSettingsCallback extends HttpCallback<BaseBean> {
    public final CreateRoomUI createRoom;

    public EmptyRoomSettingsCallback(CreateRoomUI createRoom) {
        this.createRoom = createRoom;
    }

    @Override
    public void onSuccess(BaseBean bean) {
    }

    @Override
    public void onFailure(String msg) {
    }
}
