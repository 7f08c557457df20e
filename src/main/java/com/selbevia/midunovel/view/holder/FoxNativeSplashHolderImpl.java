/*
 * Loads a splash ad. loadSplashAd records the SDK context and the listener; splashAdRequest then
 * builds a new FoxNewShView, marks it pending and sends a signed POST to the serving endpoint.
 * Only the reply for the view that is still pending is acted on: a usable one fills the view and
 * passes it to splashAdSuccess, while any failure goes through requestFailed, which reports
 * onError and then onFailedToReceiveAd. A new load or destroy changes the pending view, so replies
 * to superseded requests are dropped.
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
import com.selbevia.midunovel.view.FoxNewShView;
import com.selbevia.midunovel.view.config.FoxUrls;
import com.selbevia.midunovel.view.video.bean.FoxResponseBean;

public class FoxNativeSplashHolderImpl implements FoxNativeSplashHolder {

    public Context mContext;
    public String mAppKey;
    public String mAppSecret;
    public FoxNewShView mFoxShView;
    /**
     * View of the request still waiting for its reply, or null once it has been answered or
     * destroy has run; callbacks whose captured view differs from it return at once.
     */
    private FoxNewShView mPendingView;
    public FoxResponseBean mSplashResponse;
    public FoxResponseBean.DataBean mSplashData;
    public LoadSplashAdListener mLoadSplashAdListener;

    @Override
    public void setConfigInfo(String appKey, String appSecret) {
        this.mAppKey = appKey;
        this.mAppSecret = appSecret;
    }

    @Override
    public void loadSplashAd(int slotId, @NonNull LoadSplashAdListener mSplashAdListener) {
        // An empty uid means no userId parameter is sent.
        loadSplashAd(slotId, "", mSplashAdListener);
    }

    @Override
    public void loadSplashAd(int slotId, String uid, @NonNull LoadSplashAdListener mSplashAdListener) {
        mContext = FoxBaseSDK.getContext();
        this.mLoadSplashAdListener = mSplashAdListener;
        splashAdRequest(slotId, uid);
    }

    @Override
    public void destroy() {
        // destroy releases the current view.
        if (mFoxShView != null) mFoxShView.destroy();
        // Clearing the pending view makes any reply still in flight fail the guard and be ignored.
        mPendingView = null;
    }

    /**
     * A failure is reported as onError with the message and then as onFailedToReceiveAd; a null
     * listener receives neither.
     */
    public final void requestFailed(LoadSplashAdListener loadSplashAdListener, String msg) {
        if (loadSplashAdListener != null) {
            loadSplashAdListener.onError(msg);
            loadSplashAdListener.onFailedToReceiveAd();
        }
    }

    private void splashAdRequest(int slotId, String uid) {
        // The view and its listener are set before validation, so even a rejected load replaces
        // the previous view.
        // An unanswered earlier request is dropped and its undelivered view released.
        if (mPendingView != null) mPendingView.destroy();
        mFoxShView = new FoxNewShView(mContext);
        mPendingView = mFoxShView;
        // The captured view identifies this request; both callbacks compare it with mPendingView.
        final FoxNewShView view = mFoxShView;
        mFoxShView.setAdListener(mLoadSplashAdListener);

        try {
            if (FoxBaseCommonUtils.isEmpty(mAppKey) || FoxBaseCommonUtils.isEmpty(mAppSecret)) {
                mAppKey = FoxBaseCommonUtils.getAppKey();
                mAppSecret = FoxBaseCommonUtils.getAppSecret();
            }

            // A rejected load sends nothing but leaves this view recorded as pending, so the next
            // load destroys it.
            if (slotId == 0 || FoxBaseCommonUtils.isEmpty(mAppKey) || FoxBaseCommonUtils.isEmpty(mAppSecret)) {
                requestFailed(mLoadSplashAdListener, "Slot or AppKey or AppSecret not Null");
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

            request.execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            // A later load or destroy has changed mPendingView, so this reply is
                            // stale. For example, after load A and then load B, A's reply finds
                            // B's view pending and returns.
                            if (view != mPendingView) return;
                            // The pending mark is cleared before any outcome, so the next load
                            // does not destroy a view that has already been answered.
                            mPendingView = null;
                            FoxResponseBean mResponse;
                            try {
                                mResponse = new Gson().fromJson(response.body(), FoxResponseBean.class);
                            } catch (JsonParseException e) {
                                // A body that is not JSON is reported with the parse exception's
                                // text as the message.
                                requestFailed(mLoadSplashAdListener, String.valueOf(e));
                                return;
                            }
                            mSplashResponse = mResponse;

                            if (mSplashResponse == null) {
                                requestFailed(mLoadSplashAdListener, "parse bean==null");
                                return;
                            }

                            if (mSplashResponse.getCode() != 0 ||
                                    mSplashResponse.getData() == null ||
                                    FoxBaseCommonUtils.isEmpty(mSplashResponse.getData().getText())) {
                                requestFailed(mLoadSplashAdListener, "can't get data text");
                                return;
                            }

                            mSplashData = mSplashResponse.getData();
                            if (null != mSplashData) {
                                // mFoxShView still equals the captured view here, because any
                                // later load or destroy would have made the guard above return.
                                mFoxShView.setImage(mSplashData);
                            }

                            if (mLoadSplashAdListener != null)
                                mLoadSplashAdListener.splashAdSuccess(mFoxShView);
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            // Network errors pass through the same staleness guard, so only the
                            // current request reports a failure.
                            if (view != mPendingView) return;
                            mPendingView = null;
                            requestFailed(mLoadSplashAdListener, String.valueOf(response.getException()));
                        }

                    }

            );
        } catch (Exception e) {
            // The message is the cause's string form, or the exception's own when it has no cause.
            requestFailed(mLoadSplashAdListener, String.valueOf(e.getCause() != null ? e.getCause() : e));
        }

    }
}
