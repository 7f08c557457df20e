/*
 * WebViewClient for the rule page. Both overrides call the superclass unchanged, so load errors
 * get default handling and the string-URL shouldInterceptRequest returns the default result, which
 * lets the WebView load the resource itself.
 */
package app.callback;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zallalio.fbagame.activity.RuleActivity;

public class RuleWebViewClient extends WebViewClient {
    public final RuleActivity activity;

    public RuleWebViewClient(RuleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return super.shouldInterceptRequest(view, url);
    }
}
