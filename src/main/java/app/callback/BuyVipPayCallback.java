/*
 * Turns a successful order reply into a payment request. When the server status is "1", onSuccess
 * copies the prepay fields from the reply data into an opensdk PayReq and hands it to the API
 * object that BuyVipActivity provides; failures are ignored.
 */
package app.callback;

import app.net.api.HttpCallback;

import com.zallalio.fbagame.activity.BuyVipActivity;
import com.zallalio.fbagame.model.WxPayInfo;
import com.tencent.mm.opensdk.modelpay.PayReq;

public class BuyVipPayCallback extends HttpCallback<WxPayInfo> {
    public final BuyVipActivity activity;

    public BuyVipPayCallback(BuyVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(WxPayInfo resp) {
        if (resp.getStatus().equals("1")) {
            PayReq payReq = new PayReq();
            payReq.appId = "YOUR_WECHAT_APP_ID";
            payReq.partnerId = resp.getData().getPartnerid();
            payReq.prepayId = resp.getData().getPrepayid();
            payReq.packageValue = resp.getData().getPackageValue();
            payReq.nonceStr = resp.getData().getNonceStr();
            payReq.timeStamp = resp.getData().getTimestamp();
            payReq.sign = resp.getData().getSign();
            // sendReq only starts the payment and no result is handled here; a status other than
            // "1" sends nothing.
            BuyVipActivity.getWxApi(activity).sendReq(payReq);
        }
    }

    @Override
    public void onFailure(String msg) {
    }
}
