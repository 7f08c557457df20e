/*
 * Passes the web view's underlying view and the event map to the callback, but only when
 * shouldHandle accepts the map.
 */
package ads.events;

import java.util.Map;

public class WebEventHandler implements LogListener {
    public final EventCallback callback;

    public WebEventHandler(EventCallback callback) {
        this.callback = callback;
    }

    @Override
    public void handleEvent(AdWebView webView, Map<String, String> map) {
        if (!this.callback.shouldHandle(map)) {
            return;
        }
        this.callback.handle(webView.getWebView(), map);
    }
}
