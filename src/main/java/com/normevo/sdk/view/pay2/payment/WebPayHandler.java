package com.normevo.sdk.view.pay2.payment;

import android.os.Handler;
import android.os.Looper;

/**
 * The main-thread handler WebPayActivity posts its delayed steps to.
 */
class WebPayHandler extends Handler {
    WebPayHandler(WebPayActivity activity) {
        super(Looper.getMainLooper());
    }
}
