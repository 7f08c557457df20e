package app.qualeza.callbacks;

/**
 * Response header listener that reads nothing.
 */
public class ResponseHeadersListener implements e.a.c.a_2.a_3 {
    public final TransportListener owner;

    public ResponseHeadersListener(TransportListener owner) {
        this.owner = owner;
    }

    @Override
    public void a(Object... args) {
    }
}
