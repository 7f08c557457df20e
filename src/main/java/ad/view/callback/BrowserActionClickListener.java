/*
 * Sends every click to dealClickAction(false) on the FoxBrowserLayout it was built with; the
 * clicked view is not passed on, and the argument is always false.
 */
package ad.view.callback;

import android.view.View;

import com.selbevia.midunovel.view.FoxBrowserLayout;

/**
 * 浏览器按钮点击事件
 */
public class BrowserActionClickListener implements View.OnClickListener{

    public final FoxBrowserLayout browserLayout;

    public BrowserActionClickListener(FoxBrowserLayout browserLayout) {
        this.browserLayout = browserLayout;
    }

    @Override
    public void onClick(View v) {
        browserLayout.dealClickAction(false);
    }
}
