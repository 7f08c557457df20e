package com.normevo.sdk.callback;

/**
 * A listener the host game hands the SDK (global error codes, ad provider).
 */
public interface AwListener {
    void onEvent(int code, Object data);
}
