/*
 * WebView client for ContactActivity that cancels pages with certificate errors and sends every
 * navigation to the App channel URL.
 */
package app.callback;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zallalio.fbagame.activity.ContactActivity;
import com.zallalio.fbagame.app.App;

/**
 * 联系页 WebView 客户端回调
 */
public class ContactWebViewClient extends WebViewClient {
    public final ContactActivity activity;

    public ContactWebViewClient(ContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(webView, request, error);
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
        // 证书校验失败时不继续加载
        handler.cancel();
    }

    /**
     * Any link the page tries to open is replaced by the App channel URL, and returning true stops
     * the WebView from loading the requested URL itself.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        webView.loadUrl(App.getInstance().getChannel());
        return true;
    }
}
