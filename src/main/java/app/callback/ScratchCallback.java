/*
 * Handles the response to a box-opening request on TampBoxActivity.
 */
package app.callback;

import com.zallalio.fbagame.activity.TampBoxActivity;
import com.zallalio.fbagame.model.ScrachBean;
import com.zallalio.fbagame.view.RedRainDialog;

import app.download.CustomToast;
import app.net.api.HttpCallback;

public class ScratchCallback extends HttpCallback<ScrachBean> {
    public final TampBoxActivity activity;

    public ScratchCallback(TampBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ScrachBean scrachBean) {
        if (scrachBean.getStatus().equals("1")) {
            // On status "1" the box is dismissed, then a RedRainDialog is built on the host
            // context, given the response and shown. The dialog is kept in the activity's
            // redRainDialog field.
            activity.dismiss();
            activity.redRainDialog = new RedRainDialog(TampBoxActivity.getHostContext(activity), true, 12);
            activity.redRainDialog.setScratchBean(scrachBean);
            activity.redRainDialog.show();
        } else {
            // Other statuses show the server message in a toast, and failures show the given
            // message.
            CustomToast.showShort(activity.getContext(), scrachBean.getMsg());
        }
    }

    @Override
    public void onFailure(String msg) {
        CustomToast.showShort(activity.getContext(), msg);
    }
}
