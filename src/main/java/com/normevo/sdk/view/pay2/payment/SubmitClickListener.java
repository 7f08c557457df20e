package com.normevo.sdk.view.pay2.payment;

import android.view.View;

/**
 * "Paid": checks the order again.
 */
class SubmitClickListener implements View.OnClickListener {
    private final WebPayActivity activity;

    SubmitClickListener(WebPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startCountdown();
    }
}
