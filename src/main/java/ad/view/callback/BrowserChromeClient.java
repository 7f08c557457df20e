/*
 * Mirrors a WebView's page-load progress onto the progress bar of the FoxBrowserLayout it is built
 * with, and hides the bar once loading reaches 100.
 */
package ad.view.callback;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.selbevia.midunovel.view.FoxBrowserLayout;

public class BrowserChromeClient extends WebChromeClient {

    public final FoxBrowserLayout browserLayout;

    public BrowserChromeClient(FoxBrowserLayout browserLayout) {
        this.browserLayout = browserLayout;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        try {
            // The layout may have no bar, and then nothing is updated. Any value below 100,
            // including 0, shows the bar and sets its progress, so a later load makes a hidden bar
            // visible again.
            if (browserLayout.mProgressBar != null) {
                if (newProgress == 100) {
                    browserLayout.mProgressBar.setVisibility(View.GONE);
                } else {
                    browserLayout.mProgressBar.setVisibility(View.VISIBLE);
                    browserLayout.mProgressBar.setProgress(newProgress);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
