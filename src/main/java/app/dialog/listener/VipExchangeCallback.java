/*
 * Fills the store bottom dialog's VIP list from the exchange response. A status "1" response with
 * items is appended and the adapter refreshed, while an empty list toasts and dismisses. Any other
 * status only toasts, and a request failure toasts and dismisses.
 */
package app.dialog.listener;

import com.zallalio.fbagame.model.VIPExchangeInfo;
import com.zallalio.fbagame.view.StoreBottomAlertDialog;

import java.util.List;

import app.download.CustomToast;
import app.net.api.HttpCallback;

/**
 * VIP 兑换信息获取回调，异步拉取 VIP 兑换列表后更新适配器数据
 */
public class VipExchangeCallback extends HttpCallback<VIPExchangeInfo> {
    public final StoreBottomAlertDialog dialog;

    public VipExchangeCallback(StoreBottomAlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(VIPExchangeInfo vipExchangeInfo) {
        if (vipExchangeInfo != null && "1".equals(vipExchangeInfo.getStatus())) {
            List<VIPExchangeInfo.VIPListData> list = vipExchangeInfo.getData();
            // 判断是否具有数据，没有则提示并关闭dialog
            if (list.size() > 0) {
                // Items are appended to the dialog's existing list, so the adapter shows whatever
                // was already there plus this response.
                StoreBottomAlertDialog.getVipList(dialog).addAll(list);
                StoreBottomAlertDialog.getAdapter(dialog).notifyDataSetChanged();
            } else {
                CustomToast.showShort(StoreBottomAlertDialog.getDialogContext(dialog), "网络错误!");
                dialog.dismiss();
            }
        } else {
            // A status other than "1" keeps the dialog open, unlike the empty-list and failure
            // branches.
            CustomToast.showShort(StoreBottomAlertDialog.getDialogContext(dialog), "网络错误!");
        }
    }

    @Override
    public void onFailure(String msg) {
        CustomToast.showShort(StoreBottomAlertDialog.getDialogContext(dialog), "网络错误!");
        dialog.dismiss();
    }
}
