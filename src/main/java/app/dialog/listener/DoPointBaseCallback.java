/*
 * Handles a BaseBean response for the point dialog. With status "1", it stores fillmoeny as the
 * App sub type and passes it to the dialog callback. Any other status closes the dialog and opens
 * QudaoListDialog. A failed request shows the message as a toast.
 */
package app.dialog.listener;

import com.zallalio.fbagame.app.App;
import com.zallalio.fbagame.model.BaseBean;
import com.zallalio.fbagame.view.DoPointDialog;
import com.zallalio.fbagame.view.QudaoListDialog;

import app.download.CustomToast;
import app.net.api.HttpCallback;

/**
 * DoPointDialog 基础回调
 * 成功且 status="1": 设置 SubType + 触发回调
 * 成功但 status!="1": 关闭弹窗 → 弹出 QudaoListDialog
 * 失败: 显示 toast
 */
public class DoPointBaseCallback extends HttpCallback<BaseBean> {

    public final DoPointDialog dialog;

    public DoPointBaseCallback(DoPointDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFailure(String msg) {
        CustomToast.showShort(dialog.context, msg);
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        // Status is compared as a string, so only an exact "1" counts as success.
        if (baseBean.getStatus().equals("1")) {
            // Joining with "" gives a String whatever the field's type; for example 50 becomes
            // "50".
            App.getInstance().setSubType("" + baseBean.getFillmoeny());
            dialog.callback.onPointDialog(dialog, baseBean.getFillmoeny());
        } else {
            dialog.dismiss();
            new QudaoListDialog(dialog.context).show();
        }
    }
}
