package app.qualeza.callbacks;

import com.zallalio.fbagame.activity.qualeza.RoomListUI;
import com.zallalio.fbagame.model.BaseBean;

import app.net.api.HttpCallback;

/**
 * The closeRoom callback of the room list; it ignores both outcomes.
 */
public class EmptyCloseRoomCallback extends HttpCallback<BaseBean> {
    public final RoomListUI roomList;

    public EmptyCloseRoomCallback(RoomListUI roomList) {
        this.roomList = roomList;
    }

    @Override
    public void onSuccess(BaseBean bean) {
    }

    @Override
    public void onFailure(String msg) {
    }
}
