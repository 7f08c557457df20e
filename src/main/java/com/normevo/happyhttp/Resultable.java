package com.normevo.happyhttp;

import com.normevo.kwhttp.AwHttpClient;
import com.normevo.kwhttp.CommonResponse;
import com.normevo.kwhttp.Request;
import com.normevo.kwhttp.RequestCallback;
import com.normevo.kwhttp.error.AwRequestException;
import com.normevo.sdk.net.ApiCallback;

/**
 * What an API method returns: the request, sent when it is observed. A status other than 0 in
 * the answer reaches the callback as a failure with the server's message.
 */
public class Resultable<T> {
    private final Request<T> mRequest;

    public Resultable(final Request<T> request) {
        mRequest = request;
    }

    public void observe(final String tag, final ApiCallback<T> callback) {
        mRequest.setTag(tag);
        mRequest.setRequestCallback(new RequestCallback<T>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onNext(final CommonResponse<T> result) {
                if (result.getCode() == 0) {
                    callback.onSuccess(result.getResult());
                } else {
                    callback.onFailure(new AwRequestException(result.getMsg()));
                }
            }

            @Override
            public void onFailure(final AwRequestException error) {
                callback.onFailure(error);
            }
        });
        AwHttpClient.newInstance().call(mRequest);
    }
}
