/*
 * Holds the state for one ad load: a base URL and label, the current AdWebView, a load request, a
 * result future, and two gmsg handlers built around this controller. The static accessors take a
 * controller and return its lock, future, URL or label, and destroyWebView tears down the web
 * view.
 */
package ads.events;

import java.util.concurrent.Future;

@AdsComponent
public final class AdController {
    public String baseUrl;
    public String label;
    public AdWebView webView;
    public final Object lock = new Object();
    public LoadRequest<LoadResult> loadRequest = null;
    public ResultFuture<RequestError> futures = new ResultFuture<>();
    /**
     * Both handlers are created during field initialization, so they receive this controller
     * before the constructor body assigns baseUrl and label.
     */
    public final AdGmsgHandler gmsgHandler = new RequestErrorListener(this);
    public final AdGmsgHandler secondaryHandler = new SecondaryErrorListener(this);

    public AdController(String str, String str2) {
        this.label = str2;
        this.baseUrl = str;
    }

    public static Object getLock(AdController adController) {
        return adController.lock;
    }

    public static ResultFuture getFutures(AdController adController) {
        return adController.futures;
    }

    public static String getBaseUrl(AdController adController) {
        return adController.baseUrl;
    }

    public static String getLabel(AdController adController) {
        return adController.label;
    }

    public LoadRequest<LoadResult> getLoadRequest() {
        return this.loadRequest;
    }

    public void setLoadRequest(LoadRequest<LoadResult> loadRequest) {
        this.loadRequest = loadRequest;
    }

    public void setWebView(AdWebView adWebView) {
        this.webView = adWebView;
    }

    public Future<RequestError> getResultFuture() {
        return this.futures;
    }

    public void destroyWebView() {
        if (this.webView != null) {
            this.webView.destroy();
            // Clearing the field makes a second destroyWebView call do nothing.
            this.webView = null;
        }
    }
}
