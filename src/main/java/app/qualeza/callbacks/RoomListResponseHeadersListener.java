/*
 * Registered for the transport's responseHeaders event alongside the request-header listener, but
 * call ignores its arguments, so response headers are never read.
 */
package app.qualeza.callbacks;

import io.socket.emitter.Emitter;

public class RoomListResponseHeadersListener implements Emitter.Listener {
    public final RoomListTransportListener listener;

    public RoomListResponseHeadersListener(RoomListTransportListener myTransportListener) {
        this.listener= myTransportListener;
    }

    public void call(Object... args) {
    }
}
