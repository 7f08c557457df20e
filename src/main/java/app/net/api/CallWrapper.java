/*
 * Wraps one Retrofit call: enqueue and enqueueList run it asynchronously and parse the body as one
 * K or as a list, while execute blocks the calling thread.
 */
package app.net.api;

import retrofit2.Call;
import retrofit2.Response;

import java.io.IOException;

public class CallWrapper<T, K> {
    public Call<T> call;

    public CallWrapper(Call<T> call) {
        this.call = call;
    }

    public void enqueue(HttpCallback<K> callback) {
        call.enqueue(new SingleCallback(this, callback));
    }

    public void enqueueList(HttpCallback<K> callback) {
        call.enqueue(new ListCallback(this, callback));

    }

    public T execute() {
        Response<T> res = null;
        try {
            res = call.execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Returns null on an IOException or on a non-2xx reply, because Retrofit's body() is null
        // in that case.
        return res == null ? null : res.body();
    }
}
