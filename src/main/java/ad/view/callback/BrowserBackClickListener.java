/*
 * Handles a back click for a FoxBrowserLayout by stepping back in the layout's history when it
 * can, and otherwise handing the click to the layout's own listener.
 */
package ad.view.callback;

import android.view.View;

import com.selbevia.midunovel.view.FoxBrowserLayout;

/**
 * 浏览器返回按钮点击事件
 */
public class BrowserBackClickListener implements View.OnClickListener {

    public final FoxBrowserLayout browserLayout;

    public BrowserBackClickListener(FoxBrowserLayout browserLayout) {
        this.browserLayout = browserLayout;
    }

    @Override
    public void onClick(View v) {
        if (browserLayout.canGoBack()) {
            browserLayout.goBack();
        } else {
            // With no history and no mClickListener set, the click is dropped.
            if (browserLayout.mClickListener != null) {
                browserLayout.mClickListener.onClick(v);
            }
        }
    }
}
