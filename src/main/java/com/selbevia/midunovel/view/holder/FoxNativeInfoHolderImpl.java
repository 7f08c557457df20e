/*
 * Loads an information-stream ad. loadInfoAd records the SDK context and the listener;
 * InfoAdRequest then builds a new FoxInfoStreamView, signs a POST to the serving endpoint and
 * parses the JSON reply into FoxResponseBean. A usable reply fills the view, which is handed to
 * the listener as a FoxInfoAd. Every failure goes through requestFailed, which reports onError
 * with a message and then onFailedToReceiveAd. A key and secret set with setConfigInfo before
 * loading are used; otherwise the SDK-wide ones apply, and destroy releases the view of the latest
 * load.
 */
package com.selbevia.midunovel.view.holder;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.selbevia.midunovel.base.FoxBaseSDK;
import com.selbevia.midunovel.base.okgo.OkGo;
import com.selbevia.midunovel.base.okgo.callback.StringCallback;
import com.selbevia.midunovel.base.okgo.model.Response;
import com.selbevia.midunovel.base.okgo.request.base.Request;
import com.selbevia.midunovel.base.util.FoxBaseCommonUtils;
import com.selbevia.midunovel.view.FoxInfoStreamView;
import com.selbevia.midunovel.view.config.FoxUrls;
import com.selbevia.midunovel.view.video.bean.FoxResponseBean;

public class FoxNativeInfoHolderImpl implements FoxNativeInfoHolder {

    public Context mContext;
    public String mAppKey;
    public String mAppSecret;
    /**
     * View built by the latest load; each load replaces it, so destroy reaches only the most
     * recent one.
     */
    public FoxInfoStreamView mFoxInfoView;
    /**
     * Reply and data of whichever request answered last; they are shared across loads.
     */
    public FoxResponseBean mFoxResponseBean;
    public FoxResponseBean.DataBean mData;
    public LoadInfoAdListener mLoadInfoAdListener;

    @Override
    public void setConfigInfo(String appKey, String appSecret) {
        this.mAppKey = appKey;
        this.mAppSecret = appSecret;
    }

    @Override
    public void loadInfoAd(int slotId, @NonNull LoadInfoAdListener listener) {
        // An empty uid means no userId parameter is sent.
        loadInfoAd(slotId, "", listener);
    }

    @Override
    public void loadInfoAd(int slotId, String uid, @NonNull LoadInfoAdListener listener) {
        // The context is taken from FoxBaseSDK at every load, not from the caller.
        mContext = FoxBaseSDK.getContext();
        this.mLoadInfoAdListener = listener;
        InfoAdRequest(slotId, uid);
    }

    @Override
    public void destroy() {
        if (mFoxInfoView != null) mFoxInfoView.destroy();
    }

    private void InfoAdRequest(int slotId, String uid) {
        // The view and its listener are set before validation, so even a rejected load replaces
        // the previous view.
        mFoxInfoView = new FoxInfoStreamView(mContext);
        mFoxInfoView.setAdListener(mLoadInfoAdListener);

        try {
            // If either value is empty, both are replaced with the SDK-wide key and secret.
            if (FoxBaseCommonUtils.isEmpty(mAppKey) || FoxBaseCommonUtils.isEmpty(mAppSecret)) {
                mAppKey = FoxBaseCommonUtils.getAppKey();
                mAppSecret = FoxBaseCommonUtils.getAppSecret();
            }

            if (slotId == 0 || FoxBaseCommonUtils.isEmpty(mAppKey) || FoxBaseCommonUtils.isEmpty(mAppSecret)) {
                requestFailed(mLoadInfoAdListener, "Slot or AppKey or AppSecret not Null");
                return;
            }

            String md = FoxBaseCommonUtils.getMD(mContext);
            // The cast gives a six-digit nonce in [100000, 999999]; for Math.random() = 0.5 it is
            // 550000.
            int nonce = (int) ((Math.random() * 9 + 1) * 100000);
            long timestamp = System.currentTimeMillis();
            // Only this SHA-1 over the fixed field order is sent, never the secret itself; e.g.
            // appSecret=S&md=M&nonce=550000&timestamp=T.
            String signature = FoxBaseCommonUtils.sha1("appSecret=" + mAppSecret +
                    "&md=" + md +
                    "&nonce=" + nonce +
                    "&timestamp=" + timestamp);
            String imei = FoxBaseCommonUtils.getIMEI();

            // device_id is prefixed with an empty string, so a null IMEI is sent as the text null.
            Request request = OkGo.post(FoxUrls.BASE_SDK_SERVICE)
                    .params("adslotId", slotId, new boolean[0])
                    .params("appKey", mAppKey, new boolean[0])
                    .params("md", md, new boolean[0])
                    .params("timestamp", timestamp, new boolean[0])
                    .params("nonce", nonce, new boolean[0])
                    .params("signature", signature, new boolean[0])
                    .params("isimageUrl", "1", new boolean[0])
                    .params("sourceType", "1", new boolean[0])
                    .params("device_id", "" + imei, new boolean[0]);

            if (!FoxBaseCommonUtils.isEmpty(uid)) {
                request.params("userId", uid, new boolean[0]);
            }

            // The view and listener of this request are captured, so its callbacks keep using them
            // even after a later load replaces the fields.
            final FoxInfoStreamView infoView = mFoxInfoView;
            final LoadInfoAdListener adListener = mLoadInfoAdListener;
            request.execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            Gson gson = new Gson();
                            FoxResponseBean mResponse;
                            try {
                                mResponse = gson.fromJson(response.body(), FoxResponseBean.class);
                            } catch (JsonParseException e) {
                                // A body that is not JSON, such as an error page, fails like an empty one.
                                mResponse = null;
                            }
                            // The reply is stored before it is checked, replacing whatever an
                            // earlier request left.
                            mFoxResponseBean = mResponse;

                            if (mFoxResponseBean == null) {
                                requestFailed(adListener, "parse bean==null");
                                return;
                            }

                            // A reply is usable only with code 0, a data object and non-empty
                            // text.
                            if (mFoxResponseBean.getCode() != 0 ||
                                    mFoxResponseBean.getData() == null ||
                                    FoxBaseCommonUtils.isEmpty(mFoxResponseBean.getData().getText())) {
                                requestFailed(adListener, "can't get data text");
                                return;
                            }

                            mData = mFoxResponseBean.getData();
                            if (null != mData) {
                                // The whole data object is handed to the view, not just its text.
                                infoView.setImage(mData);
                            }

                            // The listener receives the filled FoxInfoStreamView itself as the
                            // FoxInfoAd.
                            if (adListener != null)
                                adListener.infoAdSuccess(infoView);
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            // String.valueOf yields the text null when the response carries no
                            // exception.
                            requestFailed(adListener, String.valueOf(response.getException()));
                        }


                    }

            );
        } catch (Exception e) {
            // The message is the cause's string form, or the exception's own when it has no cause.
            requestFailed(mLoadInfoAdListener, String.valueOf(e.getCause() != null ? e.getCause() : e));
        }

    }

    /**
     * A failure is reported twice, first as onError with the message and then as
     * onFailedToReceiveAd; a null listener receives neither.
     */
    public final void requestFailed(LoadInfoAdListener loadInfoAdListener, String msg) {
        if (loadInfoAdListener != null) {
            loadInfoAdListener.onError(msg);
            loadInfoAdListener.onFailedToReceiveAd();
        }
    }
}
