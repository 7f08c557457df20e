package ads.events;

/**
 * Result listener that finishes its callback whenever a result arrives.
 */
public class ListenerAdapter implements ResultNotifier.ResultListener {

    public final AdTarget target;
    public final LoadTask.Callback callback;

    public ListenerAdapter(AdTarget target, LoadTask.Callback callback) {
        this.target = target;
        this.callback = callback;
    }

    /**
     * Both arguments are ignored; every result, whatever its flag, finishes the callback.
     */
    @Override
    public void onResult(AdWebView webView, boolean someBoolean) {
        callback.onFinished();
    }

}
