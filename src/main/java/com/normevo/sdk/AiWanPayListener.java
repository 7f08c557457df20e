/*
 * Payment callback that receives the order id on success, or a pay code and a message on failure.
 */
package com.normevo.sdk;

public interface AiWanPayListener {
    void onPaySuccess(String orderId);

    void onPayFail(int paycode, String message);
}
