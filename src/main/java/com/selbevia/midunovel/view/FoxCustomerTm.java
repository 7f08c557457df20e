package com.selbevia.midunovel.view;

import android.content.Context;

import com.selbevia.midunovel.base.okgo.OkGo;
import com.selbevia.midunovel.base.okgo.request.PostRequest;
import com.selbevia.midunovel.base.util.FoxBaseCommonUtils;
import com.selbevia.midunovel.view.config.FoxUrls;
import com.selbevia.midunovel.view.video.bean.FoxResponseBean;

import ad.view.callback.CustomerTmAdRequestCallback;

/**
 * The customer-service entry ad: it draws nothing itself and hands the ad to its listener as JSON.
 */
public class FoxCustomerTm {
    public Context mContext;
    public FoxNsTmListener mAdListener;
    public FoxResponseBean mTmResponse;
    public FoxResponseBean.DataBean data;
    public String mUserId;
    public boolean is_exposure = false;
    public boolean is_clicked = false;

    public FoxCustomerTm(Context context) {
        mContext = context;
    }

    public void setAdListener(FoxNsTmListener listener) {
        mAdListener = listener;
    }

    /** Requests the ad of slotId, signed like every ad request; userId goes with it when given. */
    public void loadAd(int slotId, String userId) {
        mUserId = userId;
        String appKey = FoxBaseCommonUtils.getAppKey();
        String appSecret = FoxBaseCommonUtils.getAppSecret();
        if (slotId == 0 || FoxBaseCommonUtils.isEmpty(appKey) || FoxBaseCommonUtils.isEmpty(appSecret)) {
            if (mAdListener != null) {
                mAdListener.onFailedToReceiveAd();
            }
            return;
        }
        String md = FoxBaseCommonUtils.getMD(mContext);
        int nonce = (int) ((Math.random() * 9 + 1) * 100000);
        long timestamp = System.currentTimeMillis();
        String signature = FoxBaseCommonUtils.sha1("appSecret=" + appSecret + "&md=" + md + "&nonce=" + nonce
                + "&timestamp=" + timestamp);
        PostRequest<String> request = OkGo.<String>post(FoxUrls.BASE_SDK_SERVICE)
                .params("adslotId", slotId)
                .params("appKey", appKey)
                .params("md", md)
                .params("timestamp", timestamp)
                .params("nonce", nonce)
                .params("signature", signature)
                .params("isimageUrl", "1")
                .params("device_id", "" + FoxBaseCommonUtils.getIMEI());
        if (!FoxBaseCommonUtils.isEmpty(userId)) {
            request.params("userId", userId);
        }
        request.execute(new CustomerTmAdRequestCallback(this));
    }

    public void destroy() {
        mAdListener = null;
    }
}
