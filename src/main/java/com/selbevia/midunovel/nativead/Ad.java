package com.selbevia.midunovel.nativead;

import android.app.Activity;
import android.view.ViewGroup;

import com.selbevia.midunovel.base.util.FoxBaseCommonUtils;
import com.selbevia.midunovel.view.holder.FoxInfoAd;
import com.selbevia.midunovel.view.holder.FoxNativeAdHelper;
import com.selbevia.midunovel.view.holder.FoxNativeInfoHolder;

/**
 * A feed ad of one placement: init gives its container and callback, loadAd fetches it into the
 * container.
 */
public class Ad {
    public final String appKey;
    public final String placementId;
    public ViewGroup container;
    public int type;
    public AdCallBack callBack;
    public FoxNativeInfoHolder holder;

    public Ad(String appKey, String placementId) {
        this.appKey = appKey;
        this.placementId = placementId;
    }

    public void init(Activity activity, ViewGroup container, int type, AdCallBack callBack) {
        this.container = container;
        this.type = type;
        this.callBack = callBack;
    }

    public void loadAd(final Activity activity, boolean isAutoPlay) {
        if (holder != null) {
            holder.destroy();
        }
        holder = FoxNativeAdHelper.getNativeInfoHolder();
        holder.setConfigInfo(appKey, FoxBaseCommonUtils.getAppSecret());
        holder.loadInfoAd(parseSlot(), new FoxNativeInfoHolder.LoadInfoAdListener() {
            @Override
            public void infoAdSuccess(FoxInfoAd ad) {
                if (container != null && !activity.isFinishing()) {
                    container.removeAllViews();
                    container.addView(ad.getView());
                }
                callBack.onReceiveAd();
            }

            @Override
            public void onError(String msg) {
            }

            @Override
            public void onReceiveAd() {
                callBack.onReceiveAd();
            }

            @Override
            public void onFailedToReceiveAd() {
                callBack.onFailedToReceiveAd();
            }

            @Override
            public void onLoadFailed() {
            }

            @Override
            public void onCloseClick() {
            }

            @Override
            public void onAdClick() {
                callBack.onActivityShow();
            }

            @Override
            public void onAdExposure() {
            }

            @Override
            public void onAdActivityClose(String data) {
                callBack.onActivityClose();
            }
        });
    }

    private int parseSlot() {
        try {
            return Integer.parseInt(placementId);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void destroy() {
        if (holder != null) {
            holder.destroy();
        }
    }
}
