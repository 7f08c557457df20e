/*
 * Reacts to an ad result. On success it asks the server for the watch-video reward, passing the
 * union id from GameUtils and a WatchVideoCallback that holds this listener, so that callback can
 * reach the fragment later. An ad failure does nothing.
 */
package app.ui.listener;

import ad.listeners.AdCallback;
import app.download.GameUtils;
import app.net.api.AppApiClient;
import com.zallalio.fbagame.fragment.BaseFragment;
import com.zallalio.fbagame.fragment.NewMakeMoneyFragment;

public class MakeMoneyWatchListener implements AdCallback {

    public final NewMakeMoneyFragment fragment;

    public MakeMoneyWatchListener(NewMakeMoneyFragment newMakeMoneyFragment) {
        fragment = newMakeMoneyFragment;
    }

    @Override
    public void onSuccess(String adCode) {
        //@formatter:off
        AppApiClient.getInstance(((BaseFragment) fragment).activity).fetchWatchVideo(
                new WatchVideoCallback(this),
                GameUtils.getUnionId(((BaseFragment) fragment).activity));
        //@formatter:on
    }

    @Override
    public void onFailure(String adCode) {

    }
}
