/*
 * Callback for SDK initialisation that receives a map of results on success, or the Throwable that
 * stopped it.
 */
package com.normevo.sdk;

import java.util.Map;

public interface AiWanInitListener {

    void onInitSuccess(Map<String, Object> userJson);

    void onFail(Throwable throwable);
}
