package com.normevo.sdk.view.protocol;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.normevo.sdk.widget.QMUILoadingView;

/**
 * Shows the loading view while the page loads, and the page's title when the intent gave none.
 */
class ProtocolWebViewClient extends WebViewClient {
    private final ProtocolActivity activity;
    private final QMUILoadingView loadingView;

    ProtocolWebViewClient(ProtocolActivity activity, QMUILoadingView loadingView) {
        this.activity = activity;
        this.loadingView = loadingView;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        loadingView.setVisibility(View.GONE);
        if (activity.title == null && view.getTitle() != null) {
            activity.titleView.setText(view.getTitle());
        }
    }
}
