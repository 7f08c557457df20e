/*
 * Passes each URL reported through FoxBrowserLayout.WebDownloadListener on to dealWebDowanload of
 * the FoxActivity given at construction.
 */
package ad.view.callback;

import com.selbevia.midunovel.view.FoxActivity;
import com.selbevia.midunovel.view.FoxBrowserLayout;

/**
 * 网页下载回调
 */
public class BrowserWebDownloadListener implements FoxBrowserLayout.WebDownloadListener{

    public final FoxActivity activity;

    public BrowserWebDownloadListener(FoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void download(String url) {
        activity.dealWebDowanload(url);
    }
}
