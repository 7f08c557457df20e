package com.selbevia.midunovel.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.selbevia.midunovel.base.okgo.OkGo;
import com.selbevia.midunovel.base.okgo.callback.StringCallback;
import com.selbevia.midunovel.base.okgo.model.Response;
import com.selbevia.midunovel.base.util.FoxBaseCommonUtils;
import com.selbevia.midunovel.base.util.FoxBaseLogger;
import com.selbevia.midunovel.view.holder.FoxInfoAd;
import com.selbevia.midunovel.view.imageloader.FoxWebImageView;
import com.selbevia.midunovel.view.video.FoxListenerObserver;
import com.selbevia.midunovel.view.video.bean.FoxResponseBean;
import com.selbevia.midunovel.view.video.utils.FoxListenerManager;
import com.selbevia.midunovel.view.video.utils.FoxStringUtil;

import java.util.UUID;

import ad.view.callback.InfoStreamCloseListener;
import ad.view.callback.InfoStreamImageCallback;

/**
 * The info-stream ad that FoxNativeInfoHolderImpl hands out: the ad image with a close button and an
 * ad badge. The loaded image reports the exposure; a click opens the landing page.
 */
public class FoxInfoStreamView extends FrameLayout implements FoxInfoAd, FoxListenerObserver, View.OnClickListener {
    public static final String TAG = "FoxInfoStreamView";

    public Context mContext;
    public FoxListener mFoxListener;
    public FoxResponseBean mTmResponse;
    public FoxResponseBean.DataBean mData;
    public String mUserId;
    public String mkey;
    public boolean is_clicked = false;
    public FoxWebImageView mImageView;
    public ImageView mCloseView;

    public FoxInfoStreamView(Context context) {
        super(context);
        mContext = context;
        mkey = UUID.randomUUID().toString();
        FoxListenerManager.getInstance().registrationObserver(mkey, this);
        mImageView = new FoxWebImageView(context);
        mImageView.setAdjustViewBounds(true);
        mImageView.setLoadCallback(new InfoStreamImageCallback(this));
        mImageView.setOnClickListener(this);
        addView(mImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mCloseView = new ImageView(context);
        mCloseView.setImageResource(R.drawable.fox_close);
        mCloseView.setOnClickListener(new InfoStreamCloseListener(this));
        addView(mCloseView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
        ImageView adIcon = new ImageView(context);
        adIcon.setImageResource(R.drawable.fox_ad_icon);
        addView(adIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.RIGHT));
    }

    public void setAdListener(FoxListener listener) {
        mFoxListener = listener;
    }

    public void setImage(FoxResponseBean.DataBean data) {
        dealViewUI(data);
    }

    /** Shows the ad: its text is the image url. */
    public void dealViewUI(FoxResponseBean.DataBean data) {
        mData = data;
        is_clicked = false;
        setVisibility(VISIBLE);
        mImageView.setImage(FoxStringUtil.appandUrl(data.getText()));
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onClick(View v) {
        if (mData == null) {
            return;
        }
        if (mFoxListener != null) {
            mFoxListener.onAdClick();
        }
        FoxBaseLogger.jLog().d(TAG + "——>onAdClick:" + mData.getActivityUrl());
        FoxActivity.starActivity(mContext, mkey, FoxStringUtil.appandUrl(mData.getActivityUrl()), 5);
        if (!is_clicked && !FoxBaseCommonUtils.isEmpty(mData.getReportClickUrl())) {
            OkGo.post(mData.getReportClickUrl()).execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                }
            });
            is_clicked = true;
        }
    }

    @Override
    public void update(String method, Object o) {
        if (!FoxBaseCommonUtils.isEmpty(method) && method.contains("key_ad_clos") && mFoxListener != null) {
            mFoxListener.onAdActivityClose(o == null ? "" : String.valueOf(o));
        }
    }

    public void destroy() {
        FoxListenerManager.getInstance().unregistrationObserver(mkey, this);
        mImageView.stopCurrentFuture(true);
    }
}
