package com.normevo.sdk.view.pay2.payment;

/**
 * After the pay app was opened, starts waiting for the order.
 */
class GoPayRunnable implements Runnable {
    private final WebPayActivity activity;

    GoPayRunnable(WebPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.paused) {
            activity.startCountdown();
        }
    }
}
