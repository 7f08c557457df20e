package app.qualeza.callbacks;

import com.zallalio.fbagame.activity.qualeza.CreateRoomUI;

import io.socket.engineio.client.Transport;

/**
 * Hooks header listeners onto each new transport so every connection carries the room headers.
 */
public class TransportListener implements e.a.c.a_2.a_3 {
    public final CreateRoomUI createRoom;

    public TransportListener(CreateRoomUI createRoom) {
        this.createRoom = createRoom;
    }

    @Override
    public void a(Object... args) {
        ((Transport) args[0])
            .b("requestHeaders", new RequestHeadersListener(this))
            .b("responseHeaders", new ResponseHeadersListener(this));
    }
}
