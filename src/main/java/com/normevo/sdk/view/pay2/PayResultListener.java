package com.normevo.sdk.view.pay2;

/**
 * How the pay screens report to their host: a message to show, and the payment's result
 * (status 0 paid, 1 failed, 2 cancelled by the user).
 */
public interface PayResultListener {
    void showMessage(String message);

    boolean onPayResult(int status, String message, boolean force);
}
