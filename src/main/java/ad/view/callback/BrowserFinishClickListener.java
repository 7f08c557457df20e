/*
 * Finishes the hosting page on click, but only when the FoxBrowserLayout's mContext is a
 * FoxActivity; a null or other context makes the click do nothing.
 */
package ad.view.callback;

import android.view.View;

import com.selbevia.midunovel.view.FoxActivity;
import com.selbevia.midunovel.view.FoxBrowserLayout;

/**
 * 浏览器关闭页面点击事件
 */
public class BrowserFinishClickListener implements View.OnClickListener {

    public final FoxBrowserLayout browserLayout;

    public BrowserFinishClickListener(FoxBrowserLayout browserLayout) {
        this.browserLayout = browserLayout;
    }

    @Override
    public void onClick(View v) {
        if (browserLayout.mContext != null && browserLayout.mContext instanceof FoxActivity) {
            ((FoxActivity) browserLayout.mContext).finishPage();
        }
    }
}
