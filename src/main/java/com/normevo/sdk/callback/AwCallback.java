package com.normevo.sdk.callback;

/**
 * The result of an SDK flow.
 */
public interface AwCallback<T> {
    void onSuccess(T result);

    void onFail(Throwable t);
}
