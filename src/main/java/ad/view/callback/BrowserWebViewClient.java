/*
 * Handles page events for the WebView inside a FoxBrowserLayout. It records the current URL on the
 * layout, shows a shortened page title and toggles the browser controls by URL. It also cancels
 * pages with SSL errors and sends each link either to the WebView or to an external activity.
 */
package ad.view.callback;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.selbevia.midunovel.base.util.FoxBaseCommonUtils;
import com.selbevia.midunovel.base.util.FoxBaseUtils;
import com.selbevia.midunovel.view.FoxBrowserLayout;

public class BrowserWebViewClient extends WebViewClient {

    public final FoxBrowserLayout browserLayout;

    public BrowserWebViewClient(FoxBrowserLayout browserLayout) {
        this.browserLayout = browserLayout;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        try {
            // mLoadUrl is set both when a page starts and when it finishes, so it holds the latest
            // URL, including after a redirect.
            browserLayout.mLoadUrl = url;
            if (browserLayout.mWebView != null) {
                browserLayout.mTitle = browserLayout.mWebView.getTitle();
                if (!TextUtils.isEmpty(browserLayout.mTitle)) {
                    // Titles of 9 or more characters are cut to their first 7 plus "...". For
                    // example, "ABCDEFGHIJ" shows as "ABCDEFG...", while an 8-character title
                    // shows unchanged.
                    if (browserLayout.mTitle.length() >= 9) {
                        if (browserLayout.mTextView != null) {
                            browserLayout.mTextView.setText(browserLayout.mTitle.substring(0, 7) + "...");
                        }
                    } else {
                        if (browserLayout.mTextView != null) {
                            browserLayout.mTextView.setText(browserLayout.mTitle);
                        }
                    }
                }
            }

            // Pages whose URL contains magicVideoSDK hide the controller. All other pages,
            // including an empty URL, show it.
            if (!TextUtils.isEmpty(browserLayout.mLoadUrl) && browserLayout.mLoadUrl.contains("magicVideoSDK")) {
                browserLayout.hideBrowserController();
            } else {
                browserLayout.showBrowserController();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        browserLayout.mLoadUrl = url;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Cancelling rejects the load on any certificate error, so such pages are never displayed.
        handler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        try {
            // dealPackageName receives every URL, even null, before any routing decision is made.
            browserLayout.dealPackageName(url);
            if (url == null) {
                return false;
            }
            if (super.shouldOverrideUrlLoading(view, url)) {
                return true;
            }
            // On Android O and later, returning false lets the WebView load http and https links
            // itself. Older versions load the link explicitly and report it as handled.
            if (url.startsWith("http:") || url.startsWith("https:")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    return false;
                }
                if (browserLayout.mWebView != null) {
                    browserLayout.mWebView.loadUrl(url);
                }
                return true;
            } else {
                // Links with any other scheme go to the system as an activity for the parsed URI
                // and are never loaded in the WebView.
                FoxBaseCommonUtils.startActivity(FoxBaseUtils.getApp(), Uri.parse(url));
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This is reached only after an exception, and the URL is reported as handled so the
        // WebView does not load it.
        return true;
    }
}
