/*
 * Request delivers the parsed response to onNext or the error to onFailure, both on the main
 * thread.
 */
package com.normevo.kwhttp;

import com.normevo.kwhttp.error.AwRequestException;

public abstract class RequestCallback<T> {
    public abstract void onStart();
    public abstract void onNext(final CommonResponse<T> result);

    public abstract void onFailure(final AwRequestException error);

}
