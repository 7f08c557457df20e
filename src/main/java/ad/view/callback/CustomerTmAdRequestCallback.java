/*
 * Handles the string response of an ad request for a FoxCustomerTm and writes the parsed results
 * back into that object's fields. A non-empty body is parsed into a FoxResponseBean. If its data
 * is present and isSdkType is true, the data is stored, the user id is appended to its activity
 * URL, the exposure and click flags are reset, and the listener gets the data as JSON. Network
 * errors, empty bodies, failed checks and thrown exceptions instead report onFailedToReceiveAd
 * when a listener is set.
 */
package ad.view.callback;

import com.selbevia.midunovel.base.okgo.callback.StringCallback;
import com.selbevia.midunovel.base.okgo.model.Response;
import com.selbevia.midunovel.base.util.FoxBaseCommonUtils;
import com.selbevia.midunovel.base.util.FoxBaseLogger;
import com.selbevia.midunovel.view.FoxCustomerTm;
import com.selbevia.midunovel.view.video.bean.FoxResponseBean;
import com.selbevia.midunovel.view.video.utils.FoxGsonUtil;

public class CustomerTmAdRequestCallback extends StringCallback {

    /**
     * Shared state: mAdListener and mUserId are read from it, and mTmResponse, data, is_exposure
     * and is_clicked are written to it.
     */
    public final FoxCustomerTm customerTm;

    public CustomerTmAdRequestCallback(FoxCustomerTm customerTm) {
        this.customerTm = customerTm;
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        // The response may be null, so its exception is logged only when a response exists.
        FoxBaseLogger.jLog().d("FoxCustomerTm——>loadAdRequest——>onError:" + (response != null ? response.getException() : ""));
        if (customerTm.mAdListener != null) {
            customerTm.mAdListener.onFailedToReceiveAd();
        }
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            if (response != null && response.body() != null && !FoxBaseCommonUtils.isEmpty(response.body())) {
                FoxBaseLogger.jLog().d("FoxCustomerTm——>loadAdRequest——>onSuccess:" + response.body());
                customerTm.mTmResponse = FoxGsonUtil.GsonToBean(response.body(), FoxResponseBean.class);
                if (customerTm.mTmResponse != null && customerTm.mTmResponse.getData() != null && customerTm.mTmResponse.getData().isSdkType()) {
                    customerTm.data = customerTm.mTmResponse.getData();
                    if (customerTm.mAdListener != null && customerTm.data != null) {
                        if (!FoxBaseCommonUtils.isEmpty(customerTm.data.getActivityUrl()) && !FoxBaseCommonUtils.isEmpty(customerTm.mUserId)) {
                            // Picks the separator, so "x/a?b=1" becomes "x/a?b=1&userId=42" and
                            // "x/a" becomes "x/a?userId=42".
                            if (customerTm.data.getActivityUrl().contains("?")) {
                                customerTm.data.setActivityUrl(customerTm.data.getActivityUrl() + "&userId=" + customerTm.mUserId);
                            } else {
                                customerTm.data.setActivityUrl(customerTm.data.getActivityUrl() + "?userId=" + customerTm.mUserId);
                            }
                        }
                        // A newly received ad starts as neither exposed nor clicked.
                        customerTm.is_exposure = false;
                        customerTm.is_clicked = false;
                        customerTm.mAdListener.onReceiveAd(FoxGsonUtil.GsonString(customerTm.data));
                    }
                } else {
                    if (customerTm.mAdListener != null) {
                        customerTm.mAdListener.onFailedToReceiveAd();
                    }
                }
            } else {
                if (customerTm.mAdListener != null) {
                    customerTm.mAdListener.onFailedToReceiveAd();
                }
            }
        } catch (Exception e) {
            // This also catches exceptions thrown inside onReceiveAd, which then leads to a
            // failure report after the success call.
            if (customerTm.mAdListener != null) {
                customerTm.mAdListener.onFailedToReceiveAd();
            }
        }
    }
}
