package com.normevo.sdk.view.pay2.payment;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Loads the pay page; a link to a pay app (any scheme but http and https) opens that app.
 */
class PayWebViewClient extends WebViewClient {
    private final WebPayActivity activity;

    PayWebViewClient(WebPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return false;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            activity.onGoPay();
        } catch (Exception e) {
            activity.onPayError(e.getMessage());
        }
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        activity.hideLoading();
    }
}
