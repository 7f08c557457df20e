/*
 * Applies sign info to the MakeMoneyFragment and chains a second request. On status "1" the
 * fragment shows the InfoIxInfo. fetchSignTop is then sent with the device union id and a
 * SignTopCallback that keeps this callback and the response, so both results can be combined when
 * the second reply arrives.
 */
package app.ui.listener;

import com.zallalio.fbagame.fragment.MakeMoneyFragment;
import com.zallalio.fbagame.model.InfoIxInfo;

import app.net.api.AppApiClient;
import app.download.GameUtils;
import app.net.api.HttpCallback;

/**
 * Handler for sign info (InfoIx) data in MakeMoneyFragment.
 */
public class InfoIxCallback extends HttpCallback<InfoIxInfo> {

    public final MakeMoneyFragment makeMoneyFragment;

    public InfoIxCallback(MakeMoneyFragment fragment) {
        this.makeMoneyFragment = fragment;
    }

    @Override
    public void onSuccess(InfoIxInfo response) {
        if (response.getStatus().equals("1")) {
            MakeMoneyFragment.applySignInfo(makeMoneyFragment, response);
            // The sign-top request is sent only after a status of "1", so a failed first step
            // never reaches SignTopCallback.
            AppApiClient.getInstance(makeMoneyFragment.getActivity()).fetchSignTop(new SignTopCallback(this, response), GameUtils.getUnionId(makeMoneyFragment.getActivity()));
        }
    }

    @Override
    public void onFailure(String error) {
    }
}
