/*
 * Receives the server reply to a cash exchange request made from ExchangeCashDialog. Failures and
 * every reply message are shown as short toasts. A status of "1" also opens a SweetAlertDialog
 * whose cancel and confirm buttons get this callback as owner, so the confirm path can reach the
 * dialog's context.
 */
package app.dialog.listener;

import cn.pedant.SweetAlert.SweetAlertDialog;

import app.download.CustomToast;
import app.net.api.HttpCallback;

import com.zallalio.fbagame.model.BaseBean;
import com.zallalio.fbagame.view.ExchangeCashDialog;

public class ExchangeCashCallback extends HttpCallback<BaseBean> {
    public final ExchangeCashDialog dialog;
    public ExchangeCashCallback(ExchangeCashDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFailure(String error) {
         CustomToast.showShort(ExchangeCashDialog.getDialogContext(dialog), error);
    }

    @Override
    public void onSuccess(BaseBean resultBean) {
        CustomToast.showShort(ExchangeCashDialog.getDialogContext(dialog),resultBean.getMsg());
        // Any other status ends after the toast.
        if(resultBean.getStatus().equals("1")){
            new SweetAlertDialog(ExchangeCashDialog.getDialogContext(dialog))
                    .setTitleText("审核中")
                    .setContentText("您的现金申请已提交，您可在现金记录列表查看到账明细")
                    .setCancelText("关闭")
                    .setConfirmText("现金明细")
                    .setCancelClickListener(new ExchangeCashCloseListener(this))
                    .setConfirmClickListener(new ExchangeCashConfirmListener(this))
                    .show();
        }
    }
}
