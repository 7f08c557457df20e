/*
 * Handles the reply to the delete request sent by FeedBackDeleteConfirmListener. On success it
 * asks the adapter's callback to remove the row at the stored position and shows 删除成功; on failure
 * it shows 删除失败. Both paths dismiss the confirm dialog.
 */
package app.home.listener;

import app.download.CustomToast;
import app.net.api.HttpCallback;
import cn.pedant.SweetAlert.SweetAlertDialog;
import com.zallalio.fbagame.adapter.FeedBackTitleAdapter;

public class FeedBackDeleteCallback extends HttpCallback<String> {
    public final FeedBackDeleteConfirmListener confirmListener;
    public final SweetAlertDialog dialog;

    public FeedBackDeleteCallback(FeedBackDeleteConfirmListener confirmListener, SweetAlertDialog dialog) {
        this.confirmListener = confirmListener;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(String data) {
        // The position is the one the delete listener was built with.
        FeedBackTitleAdapter.getCallback(confirmListener.info.adapter).onRemove(confirmListener.info.position);
        CustomToast.showShort(FeedBackTitleAdapter.getContext(confirmListener.info.adapter), "删除成功");
        dialog.dismiss();
    }

    @Override
    public void onFailure(String msg) {
        CustomToast.showShort(FeedBackTitleAdapter.getContext(confirmListener.info.adapter), "删除失败");
        dialog.dismiss();
    }
}
