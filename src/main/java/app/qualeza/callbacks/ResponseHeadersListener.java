/*
 * Listener for a transport's response headers; it ignores them and only keeps its owner.
 */
package app.qualeza.callbacks;

import io.socket.emitter.Emitter;

public class ResponseHeadersListener implements Emitter.Listener {
    public final TransportListener owner;

    public ResponseHeadersListener(TransportListener owner) {
        this.owner = owner;
    }

    @Override
    public void call(Object... args) {
    }
}
