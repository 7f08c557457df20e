/*
 * Callback that ignores both the success reply and the failure message; the MainDataCallback it is
 * given is only stored.
 */
package app.callback;

import app.net.api.HttpCallback;

public class FeedNoopCallback extends HttpCallback<String> {
    public final MainDataCallback owner;

    public FeedNoopCallback(MainDataCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String resp) {
    }

    @Override
    public void onFailure(String msg) {
    }
}
