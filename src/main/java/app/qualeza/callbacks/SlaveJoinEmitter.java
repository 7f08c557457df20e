/*
 * Emits a "join" event on the room list screen's socket with a hand-built string holding the
 * avatar URL and the union id in list form. It matches JoinRoomEmitter except that the role is
 * always slave.
 */
package app.qualeza.callbacks;

import com.zallalio.fbagame.activity.qualeza.RoomListUI;

import app.data.AppPrefs;

import io.socket.emitter.Emitter;

import java.util.Arrays;

public class SlaveJoinEmitter implements Emitter.Listener {
    public final RoomListUI roomUi;
    public SlaveJoinEmitter(RoomListUI ui) {
        this.roomUi= ui;
    }

    public void call(Object... args) {
        String joinJson = "{" +
                "\"logo\":" + AppPrefs.getImageHeadUrl(roomUi.activity) + " ," +
                "\"unionid\":" + Arrays.asList(AppPrefs.getUnionId(roomUi.activity)) +
                "," +
                "\"type\":slave" + "}";
        RoomListUI.getSocket(roomUi).emit("join", joinJson);
    }
}
