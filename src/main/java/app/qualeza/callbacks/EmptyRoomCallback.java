/*
 * Callback for a room-list request whose reply is not acted on: success and failure are both
 * ignored, and the room list reference goes unused.
 */
package app.qualeza.callbacks;

import app.net.api.HttpCallback;
import com.zallalio.fbagame.activity.qualeza.RoomListUI;
import com.zallalio.fbagame.model.BaseBean;

public class EmptyRoomCallback extends HttpCallback<BaseBean> {
    public final RoomListUI roomList;

    public EmptyRoomCallback(RoomListUI roomList) {
        this.roomList = roomList;
    }

    @Override
    public void onSuccess(BaseBean bean) {
    }

    @Override
    public void onFailure(String msg) {
    }
}
