package app.ui.listener;

import com.zallalio.fbagame.fragment.MakeMoneyFragment;

import app.download.GameUtils;
import app.ui.callback.TextBannerItemClickListener;

/**
 * Callback that opens an activity chosen by the given type.
 */
public class MakeMoneyMessageCallback implements TextBannerItemClickListener {

    public final MakeMoneyFragment makeMoneyFragment;

    public MakeMoneyMessageCallback(MakeMoneyFragment fragment) {
        this.makeMoneyFragment = fragment;
    }

    @Override
    public void onItemClick(String name, int act) {
        // The act argument picks the activity to open, and the name is ignored.
        GameUtils.openActivityByType(makeMoneyFragment.getActivity(), act);
    }
}
