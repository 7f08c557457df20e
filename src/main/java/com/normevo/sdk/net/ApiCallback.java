package com.normevo.sdk.net;

import com.normevo.kwhttp.AwHttpLog;
import com.normevo.kwhttp.error.AwRequestException;

/**
 * The answer to an API call observed through Resultable, on the main thread.
 */
public abstract class ApiCallback<T> {

    public abstract void onSuccess(T t);

    public void onFailure(AwRequestException e) {
        AwHttpLog.d("ApiCallback", "onFailure: " + e.getMessage());
    }
}
