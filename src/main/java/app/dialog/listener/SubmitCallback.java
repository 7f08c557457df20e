package app.dialog.listener;

import android.view.View;

import com.zallalio.fbagame.model.BaseBean;
import com.zallalio.fbagame.view.WxOpenAdvanceDialog;
import com.zallalio.fbagame.view.WxSuccessAdvanceDialog;

import app.download.CustomToast;
import app.net.api.HttpCallback;

/**
 * Result of the WeChat withdrawal: on status "1" the success dialog follows, else the server message is toasted.
 */
public class SubmitCallback extends HttpCallback<BaseBean> {
    public final WxOpenAdvanceDialog dialog;

    public SubmitCallback(WxOpenAdvanceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(BaseBean bean) {
        WxOpenAdvanceDialog.getProgressBar(dialog).setVisibility(View.GONE);
        if ("1".equals(bean.getStatus())) {
            dialog.dismiss();
            new WxSuccessAdvanceDialog(WxOpenAdvanceDialog.getHostContext(dialog), WxOpenAdvanceDialog.getInfo(dialog)).show();
        } else {
            CustomToast.showShort(WxOpenAdvanceDialog.getHostContext(dialog), bean.getMsg());
        }
    }

    @Override
    public void onFailure(String error) {
        WxOpenAdvanceDialog.getProgressBar(dialog).setVisibility(View.GONE);
        CustomToast.showShort(WxOpenAdvanceDialog.getHostContext(dialog), error);
    }
}
