/*
 * Handles the scratch-card request: a "1" status opens the scratch dialog, any other status shows
 * the server message as a toast, and a failed call shows the failure text.
 */
package app.ui.listener;

import app.download.CustomToast;
import app.net.api.HttpCallback;

import com.zallalio.fbagame.fragment.NewMakeMoneyFragment;
import com.zallalio.fbagame.model.ScrachBean;
import com.zallalio.fbagame.util.ScrachDialog;

public class ScratchCallback extends HttpCallback<ScrachBean> {
    public final NewMakeMoneyFragment fragment;

    public ScratchCallback(NewMakeMoneyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ScrachBean scrachBean) {
        if (scrachBean.getStatus().equals("1")) {
            new ScrachDialog(fragment.getActivity()).show();
        } else {
            CustomToast.showShort(fragment.getActivity(), scrachBean.getMsg());
        }
    }

    @Override
    public void onFailure(String msg) {
        // The failure text passed in by HttpCallback is shown as it is.
        CustomToast.showShort(fragment.getActivity(), msg);
    }
}
