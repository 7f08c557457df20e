/*
 * On success stores only the they list on the fragment and calls loadedListener; unlike
 * EmuHotInfoCallback it does not run initAppStatuses on the list, and failures are ignored.
 */
package app.ui.listener;

import app.net.api.HttpCallback;

import com.zallalio.fbagame.fragment.CommenListFragment;
import com.zallalio.fbagame.model.EmuHotInfo;

public class EmuHotListCallback extends HttpCallback<EmuHotInfo> {

    public final CommenListFragment fragment;

    public EmuHotListCallback(CommenListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(EmuHotInfo info) {
        fragment.theyList = info.getTheylist();
        fragment.loadedListener.onLoaded();
    }

    @Override
    public void onFailure(String errorMsg) {
    }
}
