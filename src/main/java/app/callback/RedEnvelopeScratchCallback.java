/*
 * Handles the scratch result for the red envelope rain. Status "1" builds a RedRainDialog on the
 * host context, gives it the stored red count as its score and the scratch data, shows it and
 * dismisses the rain activity. Any other status shows the server's message in a toast. A failed
 * request shows the failure message in a toast.
 */
package app.callback;

import app.download.CustomToast;
import app.net.api.HttpCallback;
import com.zallalio.fbagame.activity.RedEnvelopeRainActivity;
import com.zallalio.fbagame.model.ScrachBean;
import com.zallalio.fbagame.view.RedRainDialog;

public class RedEnvelopeScratchCallback extends HttpCallback<ScrachBean> {

    public final RedEnvelopeRainActivity activity;

    public RedEnvelopeScratchCallback(RedEnvelopeRainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ScrachBean scrachBean) {
        if (scrachBean.getStatus().equals("1")) {
            this.activity.rainDialog = new RedRainDialog(RedEnvelopeRainActivity.getHostContext(this.activity));
            this.activity.rainDialog.setScore(RedEnvelopeRainActivity.getRedCount(this.activity));
            this.activity.rainDialog.setScratchBean(scrachBean);
            this.activity.rainDialog.show();
            // Dismiss comes after show, so the dialog is already visible when the rain closes.
            this.activity.dismiss();
            return;
        }
        CustomToast.showShort(RedEnvelopeRainActivity.getHostContext(this.activity), scrachBean.getMsg());
    }

    @Override
    public void onFailure(String message) {
        CustomToast.showShort(RedEnvelopeRainActivity.getHostContext(activity), message);
    }
}
