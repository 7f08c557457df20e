/*
 * Runs on each transport event with the new Transport in args[0] and attaches the request-header
 * and response-header listeners to it. Both listeners get a back reference to this listener and,
 * through it, to the room list screen.
 */
package app.qualeza.callbacks;

import com.zallalio.fbagame.activity.qualeza.RoomListUI;

import io.socket.emitter.Emitter;

import io.socket.engineio.client.Transport;

public class RoomListTransportListener implements Emitter.Listener {
    public final RoomListUI roomUi;
    public RoomListTransportListener(RoomListUI ui) {
        this.roomUi= ui;
    }

    public void call(Object... args) {
        final Transport transport = (Transport) args[0];
        transport.on("requestHeaders", new RoomListRequestHeadersListener(this)).on("responseHeaders", new RoomListResponseHeadersListener(this));
    }
}
