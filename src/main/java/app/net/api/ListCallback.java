package app.net.api;

import app.data.JsonUtils;

import i.b_2;
import i.d_2;
import i.u;

/**
 * Same flow as SingleCallback, except that the body is parsed as a JSON array into a list of
 * callback.clazz.
 */
public class ListCallback implements d_2 {
    public final CallWrapper wrapper;
    public final HttpCallback callback;

    public ListCallback(CallWrapper wrapper, HttpCallback callback) {
        this.wrapper = wrapper;
        this.callback = callback;
    }

    @Override
    public void a(b_2 call, u response) {
        // Success requires a successful response with no error body. Any other response reports
        // its toString as the failure.
        boolean success = response.e() && response.c() == null;
        if (success) {
            callback.onListSuccess(JsonUtils.fromJsonList((String) response.a(), callback.clazz));
        } else {
            callback.onFailure(response.toString());
        }

    }

    @Override
    public void a(b_2 call, Throwable t) {
        // The message may be null for some throwables.
        callback.onFailure(t.getMessage());
    }
}
