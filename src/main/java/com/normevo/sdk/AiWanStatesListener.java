/*
 * Callback that receives an int status code on success or an error message on failure.
 */
package com.normevo.sdk;

public interface AiWanStatesListener {

    void onSuccess(int code);

    void onFail(String error);
}
