package app.ui.listener;

import com.zallalio.fbagame.fragment.MakeMoneyFragment;

import app.download.GameUtils;
import app.ui.callback.NameCountCallback;

/**
 * Callback that opens an activity chosen by the given type.
 */
public class MakeMoneyMessageCallback implements NameCountCallback {

    public final MakeMoneyFragment makeMoneyFragment;

    public MakeMoneyMessageCallback(MakeMoneyFragment fragment) {
        this.makeMoneyFragment = fragment;
    }

    @Override
    public void onNameCount(String name, int count) {
        // The count argument picks the activity to open, and the name is ignored.
        GameUtils.openActivityByType(makeMoneyFragment.getActivity(), count);
    }
}
