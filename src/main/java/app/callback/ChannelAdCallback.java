/*
 * Stores the channel ad list from the server in the App singleton for later use. A failed request
 * changes nothing, so any list stored earlier stays in place.
 */
package app.callback;

import app.net.api.HttpCallback;

import com.zallalio.fbagame.activity.MainActivity;
import com.zallalio.fbagame.app.App;
import com.zallalio.fbagame.model.QudaoAdInfo;

public class ChannelAdCallback extends HttpCallback<QudaoAdInfo> {
    public final MainActivity activity;

    public ChannelAdCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(QudaoAdInfo channelAdInfo) {
            App.getInstance().setAppInfos(channelAdInfo.getData());
    }

    @Override
    public void onFailure(String errorMessage) {
    }
}
