/*
 * Shows a titled web page whose title and URL arrive as intent extras from start(), with no result
 * returned. The WebView runs JavaScript with DOM storage, database and app cache enabled.
 * ProtocolWebViewClient is handed the loading view, and the back button uses BackClickListener.
 */
package com.normevo.sdk.view.protocol;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.normevo.sdk.tools.ResUtils;
import com.normevo.sdk.widget.QMUILoadingView;

public class ProtocolActivity extends com.normevo.sdk.base.BaseActivity {
    TextView titleView;
    private String url;
    String title;

    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, ProtocolActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected final void initView(Bundle savedInstanceState) {
        findViewByName("ivBack").setOnClickListener(new BackClickListener(this));
        QMUILoadingView loadingView = (QMUILoadingView) findViewByName("loadingView");
        loadingView.setColor(ResUtils.getColor(this, "aw_color_666666"));
        titleView = (TextView) findViewByName("tv_title");
        WebView webView = (WebView) findViewByName("webView");
        Intent intent = getIntent();
        // Without an intent, the title stays unset and no page is loaded.
        if (intent == null) {
            return;
        }

        title = intent.getStringExtra("title");
        url = intent.getStringExtra("url");
        titleView.setText(title);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true); //支持js
        settings.setAllowFileAccess(true); // 允许访问文件
        settings.setDomStorageEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setDatabaseEnabled(true);
        // On API 16+, where these setters exist, file URLs are blocked from reaching other files
        // and origins, while plain file access stays on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
        }
        webView.setWebViewClient(new ProtocolWebViewClient(this, loadingView));
        // 使用软件渲染
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        webView.loadUrl(url);
    }

    @Override
    protected final int getLayoutId() {
        return ResUtils.getLayoutId(this, "aw_activity_protocol");
    }
}
