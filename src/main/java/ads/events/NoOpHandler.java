/*
 * Web view event listener that ignores every event it receives.
 */
package ads.events;

import java.util.Map;

public final class NoOpHandler implements AdWebViewListener {
    @Override
    public void onEvent(AdWebView adWebView, Map<String, String> map) {
    	// noop
    }
}
