/*
 * Adds room headers to each socket transport request: room id, a master or slave role, game id,
 * union id, avatar URL and a URL-encoded user name, each wrapped as a one-item list. It reads the
 * create-room screen through the TransportListener that made it, and any exception is swallowed,
 * so a failure can leave the headers partly filled.
 */
package app.qualeza.callbacks;

import io.socket.emitter.Emitter;

import com.zallalio.fbagame.activity.BaseActivity;
import com.zallalio.fbagame.activity.qualeza.CreateRoomUI;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Map;

import app.data.AppPrefs;

public class RequestHeadersListener implements Emitter.Listener {
    public final TransportListener owner;

    public RequestHeadersListener(TransportListener owner) {
        this.owner = owner;
    }

    @Override
    public void call(Object... args) {
        try {
            // The first argument is the header map, where each header name maps to a list of
            // values.
            Map map = (Map) args[0];
            map.put("roomId", Arrays.asList(CreateRoomUI.getRoomId(owner.createRoom)));
            // Only the "create" type sends the master role; every other type is sent as slave.
            if (CreateRoomUI.getType(owner.createRoom).equals("create")) {
                map.put("type", Arrays.asList("master"));
            } else {
                map.put("type", Arrays.asList("slave"));
            }
            map.put("gameid", Arrays.asList(CreateRoomUI.getGamaId(owner.createRoom)));
            map.put("unionid", Arrays.asList(AppPrefs.getUnionId(((BaseActivity) owner.createRoom).activity)));
            // Appending an empty string turns a null URL into the text "null" rather than a null
            // list element.
            map.put("logo", Arrays.asList(AppPrefs.getImageHeadUrl(((BaseActivity) owner.createRoom).activity) + ""));
            // The user's name is stored under their union id as the key; when none is stored, a
            // default name built from the union id is sent instead.
            if (AppPrefs.getString(((BaseActivity) owner.createRoom).activity, AppPrefs.getUnionId(((BaseActivity) owner.createRoom).activity)) == null) {
                final String username = "街机用户" + AppPrefs.getUnionId(((BaseActivity) owner.createRoom).activity);
                try {
                    map.put("username", Arrays.asList(URLEncoder.encode(new String(username.getBytes(), "UTF-8"), "UTF-8")));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            } else {
                final String username = AppPrefs.getString(((BaseActivity) owner.createRoom).activity, AppPrefs.getUnionId(((BaseActivity) owner.createRoom).activity));
                try {
                    map.put("username", Arrays.asList(URLEncoder.encode(new String(username.getBytes(), "UTF-8"), "UTF-8")));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
        }
    }
}
