/*
 * Handles the reply to a treasure box open request sent by OpenBoxClickListener. Both outcomes
 * dismiss the box dialog. Success also posts a PageIndexHolder event and shows the opened box's
 * data in an OpenedBoxDialog.
 */
package app.dialog.listener;

import android.app.Dialog;

import app.data.holder.EventBusUtil;
import app.data.holder.PageIndexHolder;
import app.net.api.HttpCallback;

import com.zallalio.fbagame.model.TreasureBoxBean;
import com.zallalio.fbagame.view.OpenBoxDialog;
import com.zallalio.fbagame.view.OpenedBoxDialog;

public class OpenBoxCallback extends HttpCallback<TreasureBoxBean> {
    public final OpenBoxClickListener owner;
    public OpenBoxCallback(OpenBoxClickListener onClickListener) {
        this.owner = onClickListener;
    }

    @Override
    public void onSuccess(TreasureBoxBean treasureBoxBean) {
        owner.dialog.dismiss();
        EventBusUtil.post(new PageIndexHolder());
        // The last argument is true only for box type 3; the result dialog can be closed with back
        // or an outside touch.
        Dialog openedBox = new OpenedBoxDialog(OpenBoxDialog.getHostContext(owner.dialog), treasureBoxBean.getData(), OpenBoxDialog.getBoxType(owner.dialog) == 3);
        openedBox.setCancelable(true);
        openedBox.setCanceledOnTouchOutside(true);
        openedBox.show();
    }

    @Override
    public void onFailure(String error) {
        owner.dialog.dismiss();
    }
}
