/*
 * Web client for the H5 screen. Returning false lets links load inside the WebView itself, and any
 * load that hits an SSL error is cancelled.
 */
package app.callback;

import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.data.AppPrefs;
import com.zallalio.fbagame.activity.BaseActivity;
import com.zallalio.fbagame.activity.H5WebviewActivity;

public class H5WebViewClient extends WebViewClient {
    public final H5WebviewActivity activity;

    public H5WebViewClient(H5WebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return false;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel();
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        H5WebviewActivity.getCloseLayout(activity).setVisibility(View.VISIBLE);

        // The script runs once per visit to the start page. The reward flag is set before
        // activity.jsScript is injected, so later finishes of the same page skip the injection.
        if (activity.channel != null && activity.jsUrl != null && !H5WebviewActivity.isRewardFinished(activity)) {
            H5WebviewActivity.setRewardFinished(activity, true);
            view.loadUrl("javascript:" + activity.jsScript);
        }
        // Any finished URL other than the openid start URL clears the flag, so returning to that
        // URL injects the script again. Example: start page (inject, flag true), then another page
        // (flag false), then the start page again (inject again).
        if (!view.getUrl().equals(activity.h5Url + "?openid=" + AppPrefs.getUnionId(((BaseActivity) activity).activity))) {
            H5WebviewActivity.setRewardFinished(activity, false);
        }


        super.onPageFinished(view, url);
    }
}
