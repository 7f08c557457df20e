/*
 * Handles the reply to a charge request. A failure message is shown as a short toast. Success runs
 * the completion callback and stores the returned fill amount, as a string, as the app's sub type.
 * Otherwise the channel list dialog opens.
 */
package app.data;

import android.content.Context;

import com.zallalio.fbagame.app.App;
import com.zallalio.fbagame.model.BaseBean;
import com.zallalio.fbagame.view.QudaoListDialog;

import app.download.CustomToast;
import app.net.api.HttpCallback;
import app.ui.callback.CompletionCallback;

public final class ChargeCallback extends HttpCallback<BaseBean> {
    public final int type;
    public final CompletionCallback successCallback;
    public final Context context;

    public ChargeCallback(int type, CompletionCallback successCallback, Context context) {
        super();
        this.type = type;
        this.successCallback = successCallback;
        this.context = context;
    }

    @Override
    public void onFailure(String msg) {
        CustomToast.showShort(context, msg);
    }

    @Override
    public void onSuccess(BaseBean t) {
        // Type 850 takes the success path whatever the status. Any other type needs status "1".
        // getStatus is dereferenced directly, so it has to be non-null.
        if (t.getStatus().equals("1") || type == 850) {
            successCallback.onSuccess();
            // The callback runs before the sub type is set. Appending an empty string converts the
            // fill amount to its string form.
            App.getInstance().setSubType(t.getFillmoeny() + "");
        } else {
            new QudaoListDialog(context).show();
        }
    }
}
