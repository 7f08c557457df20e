/*
 * Socket listener that emits a "join" event carrying a hand-built JSON-like string. The string
 * holds the avatar URL, the union id and the role, which is "master" when the screen was opened
 * with type "create" and "slave" otherwise.
 */
package app.qualeza.callbacks;

import com.zallalio.fbagame.activity.qualeza.CreateRoomUI;

import app.data.AppPrefs;

import io.socket.emitter.Emitter;

import java.util.Arrays;

public class JoinRoomEmitter implements Emitter.Listener {
    public final CreateRoomUI roomUi;
    public JoinRoomEmitter(CreateRoomUI ui) {
        this.roomUi= ui;
    }

    public void call(Object... args) {
        String type = CreateRoomUI.getType(roomUi).equals("create") ? "master" : "slave";
        // Arrays.asList makes the union id appear in square brackets, so an id u1 becomes [u1].
        String joinJson = "{" +
                "\"logo\":" + AppPrefs.getImageHeadUrl(roomUi.activity) + " ," +
                "\"unionid\":" + Arrays.asList(AppPrefs.getUnionId(roomUi.activity)) +
                "," +
                "\"type\":" + type +
                "}";
        CreateRoomUI.getSocketClient(roomUi).emit("join", joinJson);
    }
}
