/*
 * Receives a queued Retrofit call's outcome and turns a successful String body into a list of
 * callback.clazz objects through JsonUtils.fromJsonList, reporting any other outcome to onFailure
 * as text.
 */
package app.net.api;

import app.data.JsonUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ListCallback implements Callback {
    public final CallWrapper wrapper;
    public final HttpCallback callback;

    public ListCallback(CallWrapper wrapper, HttpCallback callback) {
        this.wrapper = wrapper;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call call, Response response) {
        // A 2xx reply still counts as a failure if errorBody is set, and failures pass the
        // response's toString, not its body.
        boolean success = response.isSuccessful() && response.errorBody() == null;
        if (success) {
            callback.onListSuccess(JsonUtils.fromJsonList((String) response.body(), callback.clazz));
        } else {
            callback.onFailure(response.toString());
        }

    }

    @Override
    public void onFailure(Call call, Throwable t) {
        callback.onFailure(t.getMessage());
    }
}
