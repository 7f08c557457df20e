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
    public void onDownloadStart(String s, String s1, String s2, String s3, long l) {
        if (browserLayout.isNewDownloadType){
            browserLayout.dealNewDownload(s);
        }else {
            browserLayout.dealCommonDownload(s);
        }
    }
}
