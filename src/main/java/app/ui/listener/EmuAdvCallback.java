/*
 * On success stores the ad list on the fragment and calls its loadedListener; failures are
 * ignored, leaving advList as it was.
 */
package app.ui.listener;

import app.net.api.HttpCallback;

import com.zallalio.fbagame.fragment.CommenListFragment;
import com.zallalio.fbagame.model.EmuHotInfo;

public class EmuAdvCallback extends HttpCallback<EmuHotInfo> {

    public final CommenListFragment fragment;

    public EmuAdvCallback(CommenListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(EmuHotInfo info) {
        // Expects a non-null info and a loadedListener that is already set.
        fragment.advList = info.getAdvlist();
        fragment.loadedListener.onLoaded();
    }

    @Override
    public void onFailure(String errorMsg) {
    }
}
