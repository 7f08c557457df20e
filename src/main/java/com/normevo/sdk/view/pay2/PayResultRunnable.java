package com.normevo.sdk.view.pay2;

/**
 * Shows the payment's result on the main thread.
 */
class PayResultRunnable implements Runnable {
    private final PreOrderActivity activity;
    private final int status;
    private final String message;

    PayResultRunnable(PreOrderActivity activity, int status, String message) {
        this.activity = activity;
        this.status = status;
        this.message = message;
    }

    @Override
    public void run() {
        PreOrderActivity.showOrderResult(activity, new OrderResult(status, message));
    }
}
