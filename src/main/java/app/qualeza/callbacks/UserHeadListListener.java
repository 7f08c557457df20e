/*
 * Create-room counterpart of SlaveUserHeadListener: it parses the socket payload into user heads,
 * stores them with setAmList, and broadcasts them under the head-list action with vsnum from the
 * stored count. An absent or empty argument array does nothing, and parse errors are logged,
 * leaving the stored list unchanged.
 */
package app.qualeza.callbacks;

import android.content.Intent;
import android.util.Log;

import com.zallalio.fbagame.activity.qualeza.CreateRoomUI;
import com.zallalio.fbagame.activity.qualeza.model.UserHeadListBean;

import com.alibaba.fastjson.JSON;

import io.socket.emitter.Emitter;

import java.io.Serializable;

public class UserHeadListListener implements Emitter.Listener {
    public final CreateRoomUI roomUi;
    public UserHeadListListener(CreateRoomUI ui) {
        this.roomUi= ui;
    }

    public void call(Object... args) {
        try {
            if (args != null && args.length > 0) {
                CreateRoomUI.setAmList(roomUi, JSON.parseArray(args[0].toString(), UserHeadListBean.class));
                Intent users = new Intent();
                users.putExtra("user_head_list", (Serializable) CreateRoomUI.getAmList(roomUi));
                // The type is "master" only when the screen was opened with type "create". A null
                // type throws here, and the catch below logs it without sending the broadcast.
                if(CreateRoomUI.getType(roomUi).equals("create")) {
                    users.putExtra("type", "master");
                }else {
                    users.putExtra("type","slave");
                }
                users.putExtra("vsnum", CreateRoomUI.getCount(roomUi));
                users.setAction("android.net.head.list.action");
                roomUi.sendBroadcast(users);
            }
        } catch (Exception e) {
            Log.d("lytest", e.toString());
        }
    }
}
