/*
 * Opens a payment page in a full-screen WebView and lets the Alipay SDK's PayTask take over URLs
 * it recognizes. onCreate reads the url and membertype extras, finishing at once if the extras are
 * missing or a read fails. It then builds a vertical LinearLayout holding one WebView and loads
 * the url. PayWebViewClient offers each http navigation first to PayTask.payInterceptorWithUrl and
 * loads it in the same WebView only when the SDK declines. onDestroy tears the WebView down, and
 * back simply closes the activity.
 */
package com.zallalio.fbagame.activity;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebSettings.RenderPriority;
import android.webkit.WebSettings.TextSize;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import com.alipay.sdk.app.PayTask;
import app.callback.H5PayListener;

public class H5AliPayActivity extends Activity {
    public WebView webView;
    /**
     * Replaced in onCreate by the membertype extra, which is null when that key is absent, so the
     * default only lasts until the extras are read.
     */
    public String memberType = "2";

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        Bundle bundle;
        final String url;
        // A failure reading the intent, or an intent without extras, ends the activity before any
        // window feature, layout or WebView is set up.
        try {
            bundle = getIntent().getExtras();
        } catch (Exception e) {
            finish();
            return;
        }
        if (bundle == null) {
            finish();
            return;
        }
        try {
            url = bundle.getString("url");
            memberType = bundle.getString("membertype");
        } catch (Exception e) {
            finish();
            return;
        }

        // requestWindowFeature has to come before setContentView, or the platform throws, so it
        // sits between reading the extras and building the layout.
        super.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(getApplicationContext());
        LayoutParams rootParams = new LayoutParams(LayoutParams.FILL_PARENT,
                LayoutParams.FILL_PARENT);

        root.setOrientation(LinearLayout.VERTICAL);
        setContentView(root, rootParams);

        webView = new WebView(getApplicationContext());

        LinearLayout.LayoutParams webViewParams = new LinearLayout.LayoutParams(
                LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
        // Weight 1 lets the WebView take all the space left in the vertical root.
        webViewParams.weight = 1;
        webView.setVisibility(View.VISIBLE);
        root.addView(webView, webViewParams);

        WebSettings settings = webView.getSettings();
        settings.setRenderPriority(RenderPriority.HIGH);
        settings.setJavaScriptEnabled(true);
        settings.setSavePassword(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        int fontSize = settings.getMinimumFontSize();
        // Raises the minimum font size by 8 over the WebView's current setting, for example a
        // setting of 8 becomes 16.
        settings.setMinimumFontSize(fontSize + 8);

        settings.setAllowFileAccess(false);
        settings.setTextSize(TextSize.NORMAL);
        webView.setVerticalScrollbarOverlay(true);
        webView.setWebViewClient(new PayWebViewClient());
        webView.loadUrl(url);

        webView.getSettings().setJavaScriptEnabled(true);
    }

    public class PayWebViewClient extends WebViewClient {
        public final H5AliPayActivity activity = H5AliPayActivity.this;

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // Only URLs starting with http are examined; any other scheme falls through to return
            // true and is not loaded at all.
            if (url.startsWith("http") || url.startsWith("https")) {

                // A true result means PayTask has taken the URL and reports back through
                // H5PayListener, built with this client. A false result means the page is loaded
                // here in the same WebView.
                if (new PayTask(H5AliPayActivity.this).payInterceptorWithUrl(url, true, new H5PayListener(this))) {
                    return true;
                } else {
                    webView.loadUrl(url);
                }
            }
            return true;
        }

    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView loses its child views and is destroyed, with any throwable from destroy
        // swallowed so teardown still completes; the field is then cleared so nothing uses the
        // dead view.
        if (webView != null) {
            webView.removeAllViews();

            try {
                webView.destroy();
            } catch (Throwable tr) {
            }
            webView = null;
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the activity outright instead of stepping back through the WebView's page
        // history.
        finish();
    }

    @Override
    public void finish() {
        super.finish();
    }
}
