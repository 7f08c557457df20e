/*
 * Rules page shown in a WebView. initViews finds the WebView and wires the toolbar back button to
 * RuleFinishListener. initData then applies the web settings, attaches the page and chrome clients
 * and loads Constants.gzurl. It reads webView directly, so initViews must already have assigned
 * it.
 */
package com.zallalio.fbagame.activity;

import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.common.Constants;

import app.callback.RuleFinishListener;
import app.callback.RuleWebChromeClient;
import app.callback.RuleWebViewClient;

/**
 * 规则页面
 */
public class RuleActivity extends BaseActivity {

    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.setContentView(R.layout.activity_rule);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        initWebSettings();
        webView.setWebViewClient(new RuleWebViewClient(this));
        webView.setWebChromeClient(new RuleWebChromeClient(this));
        if (webView != null) {
            webView.loadUrl(Constants.gzurl);
        }
    }

    @Override
    public void initViews() {
        webView = (WebView) findViewById(R.id.webview);
        findViewById(R.id.toolbar_back).setOnClickListener(new RuleFinishListener(this));
    }

    private void initWebSettings() {
        WebSettings settings = webView.getSettings();
        // setMixedContentMode exists only from API 21 (Lollipop), hence the version check. On
        // those versions an HTTPS page may load HTTP resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(
                    WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        settings.setJavaScriptEnabled(true);
        settings.setPluginState(WebSettings.PluginState.OFF);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        // Pinch zoom is enabled while the on-screen zoom buttons stay hidden.
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        // This second cache-mode call overrides LOAD_CACHE_ELSE_NETWORK set above, so pages are
        // loaded without using the cache.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setGeolocationEnabled(true);
    }

}
