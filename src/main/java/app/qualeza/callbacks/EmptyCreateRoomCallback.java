/*
 * Callback for a create-room screen request whose reply is not acted on: both success and failure
 * are ignored, and the held screen reference is never read.
 */
package app.qualeza.callbacks;

import com.zallalio.fbagame.activity.qualeza.CreateRoomUI;
import com.zallalio.fbagame.model.BaseBean;

import app.net.api.HttpCallback;

public class EmptyCreateRoomCallback extends HttpCallback<BaseBean> {
    public final CreateRoomUI createRoom;

    public EmptyCreateRoomCallback(CreateRoomUI createRoom) {
        this.createRoom = createRoom;
    }

    @Override
    public void onSuccess(BaseBean bean) {
    }

    @Override
    public void onFailure(String msg) {
    }
}
