package app.net.api;

import i.b_2;
import i.u;

import java.io.IOException;

/**
 * T is the raw body type of the call, and K is the type the callback parses it into. A call can be
 * enqueued or executed only once.
 */
public class CallWrapper<T, K> {
    public b_2<T> call;

    public CallWrapper(b_2<T> call) {
        this.call = call;
    }

    public void enqueue(HttpCallback<K> callback) {
        call.a(new SingleCallback(this, callback));
    }

    public void enqueueList(HttpCallback<K> callback) {
        call.a(new ListCallback(this, callback));

    }

    /**
     * Runs synchronously on the calling thread. An IOException is swallowed and returns null,
     * which callers cannot tell apart from a null body.
     */
    public T execute() {
        u<T> res = null;
        try {
            res = call.execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return res == null ? null : res.a();
    }
}
