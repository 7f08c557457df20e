package com.normevo.sdk.view.pay2.payment;

import android.view.View;

/**
 * "Not paid": ends the payment as failed.
 */
class CancelClickListener implements View.OnClickListener {
    private final WebPayActivity activity;

    CancelClickListener(WebPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onPayError("\u7528\u6237\u53d6\u6d88");
    }
}
