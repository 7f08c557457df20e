/*
 * Generic callback with no payload on success and an error message on failure.
 */
package com.normevo.sdk;

/**
 * 信息监听
 */
public interface AiWanMessageListener {

    void onSuccess();

    void onFail(String error);
}
