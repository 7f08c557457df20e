/*
 * On each new socket transport, attaches request and response header listeners that hold this
 * listener, so they can reach its create-room screen.
 */
package app.qualeza.callbacks;

import io.socket.emitter.Emitter;

import com.zallalio.fbagame.activity.qualeza.CreateRoomUI;

import io.socket.engineio.client.Transport;

public class TransportListener implements Emitter.Listener {
    public final CreateRoomUI createRoom;

    public TransportListener(CreateRoomUI createRoom) {
        this.createRoom = createRoom;
    }

    @Override
    public void call(Object... args) {
        ((Transport) args[0])
            .on("requestHeaders", new RequestHeadersListener(this))
            .on("responseHeaders", new ResponseHeadersListener(this));
    }
}
