/*
 * Stand-in for the Alipay SDK's PayTask (a billing service that no registry serves): it takes over
 * Alipay's H5 cashier pages and always answers that nothing was paid. Only a test's own call to
 * setResultCodeForTest may make it answer otherwise.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import com.alipay.sdk.util.H5PayResultModel;

public class PayTask {

    /** Alipay's code for a payment that failed: nothing was paid. */
    public static final String UNPAID = "4000";

    private static String resultCode = UNPAID;

    public PayTask(Activity activity) {
    }

    /** For tests only: the code the next payments answer with. */
    public static void setResultCodeForTest(String code) {
        resultCode = code;
    }

    /**
     * Takes over a URL of Alipay's cashier (an alipay.com host) and answers on another thread, as the
     * SDK does; any other URL is left to the web view (false).
     */
    public boolean payInterceptorWithUrl(final String url, boolean showLoading, final H5PayCallback callback) {
        String host = android.net.Uri.parse(url).getHost();
        if (host == null || !(host.equals("alipay.com") || host.endsWith(".alipay.com"))) {
            return false;
        }
        final String code = resultCode;
        new Thread(new Runnable() {
            @Override
            public void run() {
                callback.onPayResult(new H5PayResultModel(code));
            }
        }).start();
        return true;
    }
}
