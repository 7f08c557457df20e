package com.selbevia.midunovel.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.selbevia.midunovel.base.okgo.OkGo;
import com.selbevia.midunovel.base.okgo.callback.StringCallback;
import com.selbevia.midunovel.base.okgo.model.Response;
import com.selbevia.midunovel.base.okgo.request.PostRequest;
import com.selbevia.midunovel.base.util.FoxBaseCommonUtils;
import com.selbevia.midunovel.view.config.FoxUrls;
import com.selbevia.midunovel.view.imageloader.FoxGifView;
import com.selbevia.midunovel.view.imageloader.FoxWebImageView;
import com.selbevia.midunovel.view.video.bean.FoxResponseBean;

import java.lang.ref.WeakReference;
import java.util.UUID;

import ad.view.callback.ShViewClickHandler;
import ad.view.callback.ShViewCloseListener;
import ad.view.callback.ShViewImageCallback;
import ad.view.callback.ShViewLoadCallback;

/**
 * A splash screen ad placed in a splash activity: it loads its own ad, counts its display time down
 * on the skip button and, when skipped, timed out, failed or clicked, goes on to the intent that it
 * was given and finishes the activity.
 */
public class FoxShView extends FrameLayout {
    public Context mContext;
    public WeakReference<Activity> mActivity;
    public Intent mIntent;
    public FoxBaseAdListener mAdListener;
    public FoxResponseBean mTmResponse;
    public FoxResponseBean.DataBean data;
    public FoxWebImageView mImageView;
    public FoxGifView mGifView;
    public TextView mTimeView;
    public ImageView mAdView;
    public Handler timerHandler;
    public Runnable timerRunnable;
    public int countTtime = 5;
    public int mAdslotId;
    public String mUserId;
    public String mkey;
    public boolean is_clicked = false;

    public FoxShView(Activity activity, Intent intent) {
        super(activity);
        mContext = activity;
        mActivity = new WeakReference<>(activity);
        mIntent = intent;
        mkey = UUID.randomUUID().toString();
        mImageView = new FoxWebImageView(activity);
        mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        mImageView.setLoadCallback(new ShViewImageCallback(this));
        mImageView.setOnClickListener(new ShViewClickHandler(this));
        addView(mImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mGifView = new FoxGifView(activity);
        mGifView.setLoadCallback(new ShViewImageCallback(this));
        mGifView.setOnClickListener(new ShViewClickHandler(this));
        mGifView.setVisibility(GONE);
        addView(mGifView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mTimeView = new TextView(activity);
        mTimeView.setTextColor(Color.WHITE);
        mTimeView.setBackgroundColor(0x99000000);
        mTimeView.setPadding(20, 10, 20, 10);
        mTimeView.setOnClickListener(new ShViewCloseListener(this));
        addView(mTimeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
        mAdView = new ImageView(activity);
        mAdView.setImageResource(R.drawable.fox_ad_icon);
        addView(mAdView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.RIGHT));
        setVisibility(GONE);
    }

    public void setAdListener(FoxBaseAdListener listener) {
        mAdListener = listener;
    }

    public void setCountTtime(int countTime) {
        countTtime = countTime;
    }

    public void loadAd(int slotId) {
        loadAd(slotId, "");
    }

    /** Requests the ad of slotId, signed like every ad request. */
    public void loadAd(int slotId, String userId) {
        mAdslotId = slotId;
        mUserId = userId;
        mTimeView.setText(countTtime + " 跳过");
        String appKey = FoxBaseCommonUtils.getAppKey();
        String appSecret = FoxBaseCommonUtils.getAppSecret();
        if (slotId == 0 || FoxBaseCommonUtils.isEmpty(appKey) || FoxBaseCommonUtils.isEmpty(appSecret)) {
            if (mAdListener != null) {
                mAdListener.onFailedToReceiveAd();
            }
            gotoTargetClass();
            return;
        }
        String md = FoxBaseCommonUtils.getMD(mContext);
        int nonce = (int) ((Math.random() * 9 + 1) * 100000);
        long timestamp = System.currentTimeMillis();
        PostRequest<String> request = OkGo.<String>post(FoxUrls.BASE_SDK_SERVICE)
                .params("adslotId", slotId)
                .params("appKey", appKey)
                .params("md", md)
                .params("timestamp", timestamp)
                .params("nonce", nonce)
                .params("signature", FoxBaseCommonUtils.sha1("appSecret=" + appSecret + "&md=" + md
                        + "&nonce=" + nonce + "&timestamp=" + timestamp))
                .params("isimageUrl", "1")
                .params("device_id", "" + FoxBaseCommonUtils.getIMEI());
        if (!FoxBaseCommonUtils.isEmpty(userId)) {
            request.params("userId", userId);
        }
        request.execute(new ShViewLoadCallback(this));
    }

    /** Reports the exposure (0) or the click (1) to the url that the ad gives for it. */
    public void doResponse(int logType) {
        String url = data == null ? null : logType == 0 ? data.getReportExposureUrl() : data.getReportClickUrl();
        if (FoxBaseCommonUtils.isEmpty(url)) {
            return;
        }
        OkGo.post(url).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
            }
        });
    }

    /** Goes on from the splash: starts the given intent and finishes the activity. */
    public void gotoTargetClass() {
        if (timerHandler != null && timerRunnable != null) {
            timerHandler.removeCallbacks(timerRunnable);
        }
        Activity activity = mActivity.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (mIntent != null) {
            activity.startActivity(mIntent);
        }
        activity.finish();
    }

    public void destroy() {
        if (timerHandler != null && timerRunnable != null) {
            timerHandler.removeCallbacks(timerRunnable);
        }
        mImageView.stopCurrentFuture(true);
    }
}
