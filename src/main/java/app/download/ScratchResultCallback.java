/*
 * Handles the scratch-card draw answer for a ScrachDialog: status "1" stores the bean on the
 * dialog and shows the prize name, and anything else toasts the server message.
 */
package app.download;

import com.zallalio.fbagame.model.ScrachBean;
import com.zallalio.fbagame.util.ScrachDialog;

import app.net.api.HttpCallback;

public class ScratchResultCallback extends HttpCallback<ScrachBean> {

    public final ScrachDialog dialog ;

    public ScratchResultCallback(ScrachDialog dialog){
        super();
        this.dialog = dialog ;
    }

    @Override
    public void onSuccess(ScrachBean result) {
        // result and its status must be non-null; the stored bean is the one ScratchUnlockCallback
        // later updates.
        if (result.getStatus().equals("1")) {
            //成功(显示获得的名称)
            dialog.bean = result;
            dialog.responseView.setText("恭喜您！获得"+result.getData().getName());
        } else {
            //失败(显示失败信息)
            CustomToast.showShort(dialog.context, result.getMsg());
        }
    }

    @Override
    public void onFailure(String errorResponse) {
        CustomToast.showShort(dialog.context, errorResponse);
    }
}
