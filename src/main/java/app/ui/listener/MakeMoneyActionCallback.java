/*
 * Reports the result of a MakeMoneyFragment action request. The server message is shown as a toast
 * in both cases. A "1" status also reloads the fragment's data and its wealth figures before the
 * toast.
 */
package app.ui.listener;

import com.zallalio.fbagame.fragment.MakeMoneyFragment;
import com.zallalio.fbagame.model.BaseBean;

import app.download.CustomToast;
import app.net.api.HttpCallback;

/**
 * Handler for an action response in MakeMoneyFragment.
 */
public class MakeMoneyActionCallback extends HttpCallback<BaseBean> {

    public final MakeMoneyFragment makeMoneyFragment;

    public MakeMoneyActionCallback(MakeMoneyFragment fragment) {
        this.makeMoneyFragment = fragment;
    }

    @Override
    public void onSuccess(BaseBean response) {
        // equals is called on the status, so the response must carry a non-null status.
        if (response.getStatus().equals("1")) {
            makeMoneyFragment.loadData();
            MakeMoneyFragment.reloadWealth(makeMoneyFragment);
            CustomToast.showShort(makeMoneyFragment.getActivity(), response.getMsg());
        } else {
            CustomToast.showShort(makeMoneyFragment.getActivity(), response.getMsg());
        }

    }

    @Override
    public void onFailure(String error) {
    }
}
