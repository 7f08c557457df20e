/*
 * Handles the answer to using a drawn scratch prize. On status "1" it copies the returned code
 * into the dialog's bean and opens a RedRainDialog for it. Any other status, or a failure, toasts
 * the message.
 */
package app.download;

import com.zallalio.fbagame.model.ScrachBean;
import com.zallalio.fbagame.util.ScrachDialog;
import com.zallalio.fbagame.view.RedRainDialog;

import app.net.api.HttpCallback;

public class ScratchUnlockCallback extends HttpCallback<ScrachBean> {

    public final ScrachDialog dialog ;

    public ScratchUnlockCallback(ScrachDialog dialog){
        super();
        this.dialog = dialog ;
    }

    @Override
    public void onSuccess(ScrachBean result) {
        if (result.getStatus().equals("1")) {
            //使用成功(显示生效)
            dialog.bean.getData().setUcode(result.getData().getUcode());
            dialog.redRainDialog = new RedRainDialog(dialog.context,true, 13);
            dialog.redRainDialog.setScratchBean(dialog.bean);
            dialog.redRainDialog.show();

        } else {
            //使用失败(显示失败)
            CustomToast.showShort(dialog.context, result.getMsg());
        }
    }

    @Override
    public void onFailure(String errorResponse) {
        CustomToast.showShort(dialog.context, errorResponse);
    }
}
