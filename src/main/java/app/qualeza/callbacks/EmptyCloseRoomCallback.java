package app.qualeza.callbacks;

import com.zallalio.fbagame.activity.qualeza.RoomListUI;
import com.zallalio.fbagame.model.BaseBean;

import app.net.api.HttpCallback;

/**
 * Second request callback that ignores both outcomes, kept separate from the first.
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
