package com.normevo.sdk.view.pay2.countdown;

/**
 * What the order poll reports: each second left, and how the order ended.
 */
public interface PayCallback {
    void onCountdownTick(int second);

    void onPayError(String msg);

    void onPayComplete();
}
