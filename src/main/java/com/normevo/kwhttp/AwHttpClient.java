package com.normevo.kwhttp;

import android.content.Context;

/**
 * The entry point of kwhttp: one RequestQueue for the process; each request called through it
 * gets the configured handlers.
 */
public class AwHttpClient {
    private static final int THREAD_POOL_SIZE = 4;
    private static AwHttpClient sInstance;

    private Context mContext;
    private AwHttpClientConfig mConfig = new AwHttpClientConfig.Builder().build();
    private RequestQueue mRequestQueue;

    private AwHttpClient() {
    }

    public static synchronized AwHttpClient newInstance() {
        if (sInstance == null) {
            sInstance = new AwHttpClient();
        }
        return sInstance;
    }

    public void init(final Context context, final AwHttpClientConfig config) {
        mContext = context.getApplicationContext();
        mConfig = config;
    }

    public Context getContext() {
        return mContext;
    }

    public synchronized void call(final Request request) {
        if (mRequestQueue == null) {
            mRequestQueue = new RequestQueue(THREAD_POOL_SIZE);
        }
        request.addAllRequestHandler(mConfig.getHandleRequests());
        request.addAllResponseHandler(mConfig.getHandleResponses());
        mRequestQueue.add(request);
    }

    public synchronized void cancelAll(final Object tag) {
        if (mRequestQueue != null) {
            mRequestQueue.cancelAll(tag);
        }
    }
}
