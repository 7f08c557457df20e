package com.normevo.sdk.view.pay2;

import java.io.Serializable;

/**
 * The end of a payment: status (0 paid, 1 failed, 2 cancelled) and its message.
 */
public class OrderResult implements Serializable {
    private final int status;
    private final String message;

    public OrderResult(int status, String message) {
        this.status = status;
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
