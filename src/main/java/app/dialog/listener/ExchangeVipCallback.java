/*
 * Handles the reply to a VIP exchange from ExchangeVIPDialog. Success opens an
 * ExchangeVIPSuccessDialog with the dialog's exchange info, and network failure and rejection each
 * show a toast.
 */
package app.dialog.listener;

import android.app.Dialog;

import app.download.CustomToast;
import app.net.api.HttpCallback;

import com.zallalio.fbagame.model.BaseBean;
import com.zallalio.fbagame.view.ExchangeVIPDialog;
import com.zallalio.fbagame.view.ExchangeVIPSuccessDialog;

public class ExchangeVipCallback extends HttpCallback<BaseBean> {
    public final ExchangeVIPDialog dialog;
    public ExchangeVipCallback(ExchangeVIPDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFailure(String e) {
        CustomToast.showShort(ExchangeVIPDialog.getDialogContext(dialog), "网络错误!");
    }

    @Override
    public void onSuccess(BaseBean vipBean) {
        // The null-safe check sends a null bean, or any status other than "1", to the failure
        // toast.
        if (vipBean != null && "1".equals(vipBean.getStatus())) {
            // The local dialog shadows the field, which is why this.dialog names the exchange
            // dialog here; the success dialog is made non-cancelable below.
            Dialog dialog = new ExchangeVIPSuccessDialog(ExchangeVIPDialog.getDialogContext(this.dialog), ExchangeVIPDialog.getExchangeInfo(this.dialog));
            dialog.setCancelable(false);
            dialog.show();
        }
        else {
            CustomToast.showShort(ExchangeVIPDialog.getDialogContext(dialog), "兑换失败");
        }
    }
}
