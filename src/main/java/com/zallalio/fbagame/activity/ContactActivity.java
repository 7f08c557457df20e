/*
 * Shows a contact page in a WebView. initViews hides the badge dot and the download toolbar item,
 * sets the title, configures the WebView settings, attaches ContactWebViewClient and loads the URL
 * returned by App.getInstance().getChannel(). The layout is set before super.onCreate so the views
 * exist when the base class continues; initData has nothing to load.
 */
package com.zallalio.fbagame.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.app.App;

import app.callback.ContactWebViewClient;

public class ContactActivity extends BaseActivity {

    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_contact);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {
        findViewById(R.id.v_point).setVisibility(View.GONE);
        findViewById(R.id.toolbar_down).setVisibility(View.GONE);

        titleView.setText("联系我们");
        webView = (WebView) findViewById(R.id.web_contact);
        configureWebSettings(); //配置webview
        webView.setWebViewClient(new ContactWebViewClient(this));
        webView.loadUrl(App.getInstance().getChannel());
    }

    @Override
    public void initData() {

    }

    /**
     * 配置Webview
     */
    private void configureWebSettings() {
        WebSettings webSettings = webView.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setMixedContentMode exists only from Lollipop, hence the version check; this setting
            // lets an HTTPS page load HTTP resources.
            webView.getSettings().setMixedContentMode(
                    WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webSettings.setJavaScriptEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.OFF);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK); /*允许缓存*/
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");

        // This later call replaces the LOAD_CACHE_ELSE_NETWORK mode set above, so LOAD_NO_CACHE is
        // the mode in effect.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE); /*只从网络获取资源*/

        // 开启DOM storage API功能
        webSettings.setDomStorageEnabled(true);

        // 开启database storage API功能
        webSettings.setDatabaseEnabled(true);

        //开启Application Caches功能
        webSettings.setAppCacheEnabled(true);
        // No separator is inserted, so the suffix is appended to the last name of the files
        // directory's path. The result is a sibling of that directory rather than a child.
        String appCachePath = getFilesDir().getAbsolutePath() + "OEM_jieji_game";
        webSettings.setAppCachePath(appCachePath);
    }


}
