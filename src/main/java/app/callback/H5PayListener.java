/*
 * Receives Alipay's H5 payment result for the pay web view client and posts an AlipayPayRunnable
 * to the host activity's UI thread. That runnable opens the status page and finishes the pay
 * activity.
 */
package app.callback;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.util.H5PayResultModel;
import com.zallalio.fbagame.activity.H5AliPayActivity;

public class H5PayListener implements H5PayCallback {
    public final H5AliPayActivity.PayWebViewClient host;

    public H5PayListener(H5AliPayActivity.PayWebViewClient host) {
        this.host = host;
    }

    @Override
    public void onPayResult(H5PayResultModel result) {
        host.activity.runOnUiThread(new AlipayPayRunnable(this, result));
    }
}
