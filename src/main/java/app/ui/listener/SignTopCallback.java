/*
 * Second step of the sign flow started by InfoIxCallback. It records the sign-top Ispass value as
 * the fragment's sign count and shows or hides the advance task layout from it. It then passes the
 * earlier InfoIxInfo data, together with this response's data, to applySignData.
 */
package app.ui.listener;

import android.view.View;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.fragment.MakeMoneyFragment;
import com.zallalio.fbagame.model.InfoIxInfo;
import com.zallalio.fbagame.model.SignTopInfo;

import app.net.api.HttpCallback;

/**
 * Handler for sign data in MakeMoneyFragment.
 */
public class SignTopCallback extends HttpCallback<SignTopInfo> {

    public final InfoIxCallback owner;
    public final InfoIxInfo info;

    public SignTopCallback(InfoIxCallback infoIxCallback, InfoIxInfo info) {
        this.owner = infoIxCallback;
        this.info = info;
    }

    @Override
    public void onSuccess(SignTopInfo response) {
        MakeMoneyFragment.setSignCount(owner.makeMoneyFragment, response.getIspass());
        // A sign count of exactly 2 hides the advance task layout, and any other value shows it.
        if (MakeMoneyFragment.getSignCount(owner.makeMoneyFragment) == 2)
            owner.makeMoneyFragment.rootView.findViewById(R.id.layout_advance_task).setVisibility(View.GONE);
        else
            owner.makeMoneyFragment.rootView.findViewById(R.id.layout_advance_task).setVisibility(View.VISIBLE);

        MakeMoneyFragment.applySignData(owner.makeMoneyFragment, info.getData(), response.getData());
    }

    @Override
    public void onFailure(String error) {
    }
}
