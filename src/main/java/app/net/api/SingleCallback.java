package app.net.api;

import app.data.JsonUtils;

import i.b_2;
import i.d_2;
import i.u;

/**
 * Delivers a single object, parsed from the JSON string body into callback.clazz. The wrapper
 * reference is held but not read here.
 */
public class SingleCallback implements d_2 {
    public final CallWrapper wrapper;
    public final HttpCallback callback;

    public SingleCallback(CallWrapper wrapper, HttpCallback callback) {
        this.wrapper = wrapper;
        this.callback = callback;
    }

    @Override
    public void a(b_2 call, u response) {
        // A response counts as success only when it reports success and carries no error body.
        // Otherwise the failure message is the response's toString, not the body.
        boolean success = response.e() && response.c() == null;
        if (success) {
            callback.onSuccess(JsonUtils.fromJson((String) response.a(), callback.clazz));
        } else {
            callback.onFailure(response.toString());
        }

    }

    @Override
    public void a(b_2 call, Throwable t) {
        // getMessage may be null, so onFailure can receive null.
        callback.onFailure(t.getMessage());
    }
}
