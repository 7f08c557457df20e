/*
 * Checks a join-status reply: status "1" posts message 4373 to the room list's handler, which goes
 * on to send the create-room request, while a null bean, any other status, or a failed request
 * dismisses the loading dialog.
 */
package app.qualeza.callbacks;

import com.zallalio.fbagame.activity.qualeza.RoomListUI;
import com.zallalio.fbagame.model.BaseBean;

import app.net.api.HttpCallback;

public class JoinStatusCallback extends HttpCallback<BaseBean> {
    public final RoomListUI roomList;
    public JoinStatusCallback(RoomListUI roomList) { this.roomList = roomList; }
    @Override
    public void onFailure(String msg) { roomList.getLoadingDialog().dismiss(); }
    @Override
    public void onSuccess(BaseBean bean) {
        if (bean != null) {
            if (bean.getStatus().equals("1")) {
                roomList.getHandler().sendEmptyMessage(4373);
            } else {
                roomList.getLoadingDialog().dismiss();
            }
        } else {
            roomList.getLoadingDialog().dismiss();
        }
    }
}
