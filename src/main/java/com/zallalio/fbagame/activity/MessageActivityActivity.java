package com.zallalio.fbagame.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zallalio.fbagame.R;

import app.callback.MessageActivityCloseListener;
import app.data.AppPrefs;
import app.download.GameUtils;

/**
 * One message of the message centre, opened with its "id": the server's page for it, which also
 * marks it read for this user.
 */
public class MessageActivityActivity extends BaseActivity {

    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_message_activity);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {
        findViewById(R.id.message_activity_close).setOnClickListener(new MessageActivityCloseListener(this));
        webView = (WebView) findViewById(R.id.message_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    public void initData() {
        webView.loadUrl(AppPrefs.getDataBaseHost(this) + "api/newsinfo?id=" + getIntent().getStringExtra("id")
                + "&unionid=" + GameUtils.getUnionId(this));
    }
}
