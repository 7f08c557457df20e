/*
 * Billing stand-in for the SDK's wait for an order to be paid (no payment service confirms an order
 * here): it ticks each second for five seconds and always ends unpaid.
 */
package com.normevo.sdk.view.pay2.countdown;

import android.os.Handler;
import android.os.Looper;

public class PayCountdown {
    private static final int SECONDS = 5;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean running;

    public boolean isRunning() {
        return running;
    }

    public void start(String orderNo, final PayCallback callback) {
        running = true;
        for (int i = 1; i <= SECONDS; i++) {
            final int left = SECONDS - i;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    callback.onCountdownTick(left);
                    if (left == 0) {
                        running = false;
                        callback.onPayError("\u8ba2\u5355\u672a\u652f\u4ed8");
                    }
                }
            }, i * 1000L);
        }
    }

    public void cancel() {
        running = false;
        handler.removeCallbacksAndMessages(null);
    }
}
