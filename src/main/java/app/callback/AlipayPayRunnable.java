/*
 * Hands an Alipay H5 payment result to AlipayStatusActivity; H5PayListener posts this runnable to
 * the pay page's UI thread.
 */
package app.callback;

import android.content.Intent;

import com.alipay.sdk.util.H5PayResultModel;

import com.zallalio.fbagame.activity.AlipayStatusActivity;

public class AlipayPayRunnable implements Runnable {
    public final H5PayListener wrapper;
    public final H5PayResultModel payResult;

    public AlipayPayRunnable(H5PayListener wrapper, H5PayResultModel payResult) {
        this.wrapper = wrapper;
        this.payResult = payResult;
    }

    @Override
    public void run() {
        Intent intent = new Intent(wrapper.host.activity, AlipayStatusActivity.class);
        // The result code travels under the "payCode" extra, and the pay page is finished right
        // after the launch, so it does not stay behind the status screen.
        intent.putExtra("payCode", payResult.getResultCode());
        wrapper.host.activity.startActivity(intent);
        wrapper.host.activity.finish();
    }
}
