package app.ui.listener;

import app.net.api.HttpCallback;
import com.zallalio.fbagame.fragment.CommenListFragment;
import com.zallalio.fbagame.model.EmuHotInfo;

/**
 * Stores the tips list and tells the fragment's loaded listener. Failures are ignored.
 */
public class EmuHotTipsCallback extends HttpCallback<EmuHotInfo> {

    public final CommenListFragment fragment;

    public EmuHotTipsCallback(CommenListFragment commenListFragment) {
        fragment = commenListFragment;
    }

    //@formatter:off
    @Override
    public void onSuccess(EmuHotInfo data) {
        // data is dereferenced without a null check.
        fragment.tipsList = (data.getTipslist());
        fragment.loadedListener.onLoaded();
    }

    @Override
    public void onFailure(String msg) {
        
    }
    //@formatter:on
};
