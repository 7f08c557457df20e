/*
 * Fills the socket transport's outgoing request headers for a room-list client joining as "slave":
 * room id, current game id, union id, avatar URL and a URL-encoded username. It is attached by
 * RoomListTransportListener, whose screen reference supplies every value.
 */
package app.qualeza.callbacks;

import com.zallalio.fbagame.activity.qualeza.RoomListUI;

import app.data.AppPrefs;

import io.socket.emitter.Emitter;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class RoomListRequestHeadersListener implements Emitter.Listener {
    public final RoomListTransportListener listener;

    public RoomListRequestHeadersListener(RoomListTransportListener myTransportListener) {
        this.listener= myTransportListener;
    }

    public void call(Object... args) {
        try {
            // args[0] is cast to the mutable header map. A wrong type or a failed put is swallowed
            // by the outer catch, which can leave the headers partly filled.
            Map<String, List<String>> headersMap = (Map<String, List<String>>) args[0];
            // Each header is set as a one-element list, replacing any earlier value for that key.
            headersMap.put("roomId", Arrays.asList(RoomListUI.getRoomId(listener.roomUi)));
            headersMap.put("type", Arrays.asList("slave"));
            headersMap.put("gameid", Arrays.asList(RoomListUI.getCurrentGameId(listener.roomUi)));
            headersMap.put("unionid", Arrays.asList(AppPrefs.getUnionId(listener.roomUi.activity)));
            // The "" prefix turns a null avatar URL into the text "null".
            headersMap.put("logo", Arrays.asList("" + AppPrefs.getImageHeadUrl(listener.roomUi.activity)));
            // without a stored nickname a default name is built from the union id
            if (AppPrefs.getNickname(listener.roomUi.activity, AppPrefs.getUnionId(listener.roomUi.activity)) == null) {
                String user = "\u8857\u673a\u7528\u6237" + AppPrefs.getUnionId(listener.roomUi.activity);
                try {
                    // getBytes() uses the platform default charset before the bytes are decoded as
                    // UTF-8. The result is then percent-encoded, so a space becomes "+".
                    headersMap.put("username", Arrays.asList(URLEncoder.encode(new String(user.getBytes(), "UTF-8"), "UTF-8")));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            } else {
                String user = AppPrefs.getNickname(listener.roomUi.activity, AppPrefs.getUnionId(listener.roomUi.activity));
                try {
                    headersMap.put("username", Arrays.asList(URLEncoder.encode(new String(user.getBytes(), "UTF-8"), "UTF-8")));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {

        }
    }
}
