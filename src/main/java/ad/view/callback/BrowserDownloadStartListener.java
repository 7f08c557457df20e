/*
 * Receives a download start and routes only its URL to one of two FoxBrowserLayout handlers; the
 * other arguments are ignored.
 */
package ad.view.callback;

import android.webkit.DownloadListener;

import com.selbevia.midunovel.view.FoxBrowserLayout;

/**
 * 开始下载回调
 */
public class BrowserDownloadStartListener implements DownloadListener{

    public final FoxBrowserLayout browserLayout;

    public BrowserDownloadStartListener(FoxBrowserLayout browserLayout) {
        this.browserLayout = browserLayout;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // The flag is read again at each download start, so changing isNewDownloadType on the
        // layout affects the next download.
        if (browserLayout.isNewDownloadType){
            browserLayout.dealNewDownload(url);
        }else {
            browserLayout.dealCommonDownload(url);
        }
    }
}
