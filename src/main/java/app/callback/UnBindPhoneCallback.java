/*
 * Handles the phone unbind reply. Status "1" marks the user as VIP through the App instance and
 * finishes the screen, and every reply's message is toasted. A failed request toasts the failure
 * message it was given.
 */
package app.callback;

import app.download.CustomToast;
import app.net.api.HttpCallback;
import com.zallalio.fbagame.activity.UnBindPhoneActivity;
import com.zallalio.fbagame.app.App;
import com.zallalio.fbagame.model.BaseBean;

public class UnBindPhoneCallback extends HttpCallback<BaseBean> {
    public final UnBindPhoneActivity activity;

    public UnBindPhoneCallback(UnBindPhoneActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onFailure(String msg) {
        CustomToast.showShort(activity, msg);
    }

    @Override
    public void onSuccess(BaseBean baseBean) {

        if (baseBean.getStatus().equals("1")) {
            App.getInstance().setVip(true);
            activity.finish();
        }
        CustomToast.showShort(activity, baseBean.getMsg());
    }
}
