/*
 * Closes the download bar of a FoxBrowserLayout on any click by calling setDownloadBar with
 * TYPE_CLOSE and View.GONE.
 */
package ad.view.callback;

import android.view.View;

import com.selbevia.midunovel.view.FoxBrowserLayout;

/**
 * 浏览器下载条点击事件
 */
public class BrowserDownloadBarClickListener implements View.OnClickListener {

    public final FoxBrowserLayout browserLayout;

    public BrowserDownloadBarClickListener(FoxBrowserLayout browserLayout) {
        this.browserLayout = browserLayout;
    }

    @Override
    public void onClick(View v) {
        browserLayout.setDownloadBar(FoxBrowserLayout.TYPE_CLOSE, View.GONE);
    }
}
