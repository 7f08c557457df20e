package com.normevo.sdk.view.pay2;

import com.normevo.lib.core.common.util.SdkCore;

/**
 * Shows a pay screen's message on the main thread.
 */
class MessageRunnable implements Runnable {
    private final PreOrderActivity activity;
    private final String message;

    MessageRunnable(PreOrderActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) {
            SdkCore.showToast(message);
        }
    }
}
