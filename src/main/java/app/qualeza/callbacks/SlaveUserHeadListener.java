/*
 * Parses the socket payload into a list of user heads, stores it on the room list screen, and
 * broadcasts it under the head-list action with type "slave" and the screen's vs count. A missing
 * payload is ignored. A parse error is only logged and leaves the previous list in place, because
 * parsing fails before the setter runs.
 */
package app.qualeza.callbacks;

import android.content.Intent;
import android.util.Log;

import com.zallalio.fbagame.activity.qualeza.RoomListUI;
import com.zallalio.fbagame.activity.qualeza.model.UserHeadListBean;

import com.alibaba.fastjson.JSON;

import io.socket.emitter.Emitter;

import java.io.Serializable;

public class SlaveUserHeadListener implements Emitter.Listener {
    public final RoomListUI roomUi;
    public SlaveUserHeadListener(RoomListUI ui) {
        this.roomUi= ui;
    }

    public void call(Object... args) {
        try {
            if (args != null && args.length > 0) {
                RoomListUI.setUserHeadList(roomUi, JSON.parseArray(args[0].toString(), UserHeadListBean.class));
                Intent users = new Intent();
                users.putExtra("user_head_list", (Serializable) RoomListUI.getUserHeadList(roomUi));

                    users.putExtra("type", "slave");

                users.putExtra("vsnum", RoomListUI.getVsNum(roomUi));
                users.setAction("android.net.head.list.action");
                roomUi.sendBroadcast(users);
            }
        } catch (Exception e) {
            Log.d("lytest", "ee:" + e.toString());
        }
    }
}
