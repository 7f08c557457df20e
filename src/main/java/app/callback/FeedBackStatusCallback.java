/*
 * On any successful status response, posts a FlagHolder with flag false to the event bus without
 * reading the response body; failures post nothing.
 */
package app.callback;

import app.data.holder.EventBusUtil;
import app.data.holder.FlagHolder;
import app.net.api.HttpCallback;
import com.zallalio.fbagame.activity.FeedBackListActivity;

public class FeedBackStatusCallback extends HttpCallback<String> {

    public final FeedBackListActivity activity;

    public FeedBackStatusCallback(FeedBackListActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response){
        FlagHolder holder = new FlagHolder();
        holder.setFlag(false);
        EventBusUtil.post(holder);
    }

    @Override
    public void onFailure(String msg){
    }
}
