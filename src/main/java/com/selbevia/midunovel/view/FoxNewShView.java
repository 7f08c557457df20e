package com.selbevia.midunovel.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.selbevia.midunovel.base.okgo.OkGo;
import com.selbevia.midunovel.base.okgo.callback.StringCallback;
import com.selbevia.midunovel.base.okgo.model.Response;
import com.selbevia.midunovel.base.util.FoxBaseCommonUtils;
import com.selbevia.midunovel.base.util.FoxBaseLogger;
import com.selbevia.midunovel.base.util.FoxBaseSPUtils;
import com.selbevia.midunovel.view.holder.FoxSplashAd;
import com.selbevia.midunovel.view.imageloader.FoxWebImageView;
import com.selbevia.midunovel.view.video.FoxListenerObserver;
import com.selbevia.midunovel.view.video.bean.FoxResponseBean;
import com.selbevia.midunovel.view.video.utils.FoxListenerManager;
import com.selbevia.midunovel.view.video.utils.FoxStringUtil;

import java.util.UUID;

import ad.view.callback.NewShCloseListener;
import ad.view.callback.NewShLoadCallback;

/**
 * The splash ad that FoxNativeSplashHolderImpl hands out: the ad image with a skip button counting
 * down the display time and an ad badge. It stays hidden until the image has loaded; then it
 * reports the exposure and, when the count reaches 0, the time-out. A click opens the landing page.
 */
public class FoxNewShView extends FrameLayout implements FoxSplashAd, FoxListenerObserver, View.OnClickListener {
    public static final String TAG = "FoxNewShView";
    /** Seconds the ad shows, set by setCountTtime. */
    public static int COUNT_TIME = 5;

    public Context mContext;
    public FoxBaseAdListener mAdListener;
    public FoxResponseBean.DataBean data;
    public FoxWebImageView mImageView;
    public TextView mTimeView;
    public ImageView mAdView;
    public Handler timerHandler;
    public Runnable timerRunnable;
    public String mkey;
    public boolean is_clicked = false;

    public FoxNewShView(Context context) {
        super(context);
        mContext = context;
        mkey = UUID.randomUUID().toString();
        FoxListenerManager.getInstance().registrationObserver(mkey, this);
        mImageView = new FoxWebImageView(context);
        mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        mImageView.setLoadCallback(new NewShLoadCallback(this));
        mImageView.setOnClickListener(this);
        addView(mImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mTimeView = new TextView(context);
        mTimeView.setText(COUNT_TIME + " 跳过");
        mTimeView.setTextColor(Color.WHITE);
        mTimeView.setBackgroundColor(0x99000000);
        mTimeView.setPadding(20, 10, 20, 10);
        mTimeView.setOnClickListener(new NewShCloseListener(this));
        LayoutParams timeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT);
        timeParams.topMargin = 30;
        timeParams.rightMargin = 30;
        addView(mTimeView, timeParams);
        mAdView = new ImageView(context);
        mAdView.setImageResource(R.drawable.fox_ad_icon);
        addView(mAdView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.RIGHT));
        setVisibility(GONE);
    }

    public void setAdListener(FoxBaseAdListener listener) {
        mAdListener = listener;
    }

    /** Shows the ad: its text is the image url. */
    public void setImage(FoxResponseBean.DataBean data) {
        this.data = data;
        is_clicked = false;
        mImageView.setImage(FoxStringUtil.appandUrl(data.getText()));
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setScaleType(ImageView.ScaleType scaleType) {
        mImageView.setScaleType(scaleType);
    }

    @Override
    public void setCountTtime(int countTime) {
        COUNT_TIME = countTime;
        mTimeView.setText(countTime + " 跳过");
    }

    /** Reports the exposure (0) or the click (1) to the url that the ad gives for it. */
    public void doResponse(int logType) {
        if (data == null) {
            return;
        }
        String url = logType == 0 ? data.getReportExposureUrl() : data.getReportClickUrl();
        if (FoxBaseCommonUtils.isEmpty(url)) {
            return;
        }
        OkGo.post(url).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (data == null) {
            return;
        }
        if (timerHandler != null && timerRunnable != null) {
            timerHandler.removeCallbacks(timerRunnable);
        }
        if (mAdListener != null) {
            mAdListener.onAdClick();
        }
        FoxBaseSPUtils.getInstance().setString(mkey, "");
        FoxBaseLogger.jLog().d(TAG + "——>onAdClick:" + data.getActivityUrl());
        FoxActivity.starActivity(mContext, mkey, FoxStringUtil.appandUrl(data.getActivityUrl()), 3);
        if (!is_clicked) {
            doResponse(1);
            is_clicked = true;
        }
    }

    @Override
    public void update(String method, Object o) {
        if (!FoxBaseCommonUtils.isEmpty(method) && method.contains("key_ad_clos") && mAdListener != null) {
            mAdListener.onAdActivityClose(o == null ? "" : String.valueOf(o));
        }
    }

    public void destroy() {
        if (timerHandler != null && timerRunnable != null) {
            timerHandler.removeCallbacks(timerRunnable);
        }
        FoxListenerManager.getInstance().unregistrationObserver(mkey, this);
        mImageView.stopCurrentFuture(true);
    }
}
