package app.qualeza.callbacks;

import io.socket.emitter.Emitter;

/**
 * Subscribed for responseHeaders; nothing is read from the response.
 */
public class ResponseHeadersListener2 implements Emitter.Listener {
    public final TransportListener2 listener;

    public ResponseHeadersListener2(TransportListener2 myTransportListener) {
        this.listener= myTransportListener;
    }

    public void call(Object... args) {
    }
}
