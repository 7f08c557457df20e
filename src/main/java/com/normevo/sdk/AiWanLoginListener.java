/*
 * Callback for login that receives an AiWanAccountInfo on success or an error message string.
 */
package com.normevo.sdk;

public interface AiWanLoginListener {

    void onLoginSuccess(AiWanAccountInfo user);

    void onFail(String error);
}
