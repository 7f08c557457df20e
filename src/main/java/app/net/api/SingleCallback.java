/*
 * Handles a queued Retrofit call's result by parsing a successful String body into one
 * callback.clazz object through JsonUtils.fromJson and sending every other outcome to onFailure.
 */
package app.net.api;

import app.data.JsonUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SingleCallback implements Callback {
    public final CallWrapper wrapper;
    public final HttpCallback callback;

    public SingleCallback(CallWrapper wrapper, HttpCallback callback) {
        this.wrapper = wrapper;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call call, Response response) {
        boolean success = response.isSuccessful() && response.errorBody() == null;
        if (success) {
            // The cast relies on the scalars converter giving a String body for Call<String>;
            // network errors reach onFailure below with the throwable's message.
            callback.onSuccess(JsonUtils.fromJson((String) response.body(), callback.clazz));
        } else {
            callback.onFailure(response.toString());
        }

    }

    @Override
    public void onFailure(Call call, Throwable t) {
        callback.onFailure(t.getMessage());
    }
}
