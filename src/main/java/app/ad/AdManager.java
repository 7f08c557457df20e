/*
 * Routes ad requests by loadType. For splash and native ads, 1 uses the AdLoader path and 2 uses
 * the AdProvider path, while both values lead to AdLoader for reward videos. Any other loadType
 * falls through every switch and does nothing. AdLoader.getInstance is called without a check, so
 * AdLoader.init must have run first.
 */
package app.ad;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.zallalio.fbagame.model.ScrachBean;

import ad.listeners.AdBoxLoader.AdBoxListener;
import ad.listeners.AdCallback;
import app.data.AppPrefs;

/**
 * 广告管理器
 */
public class AdManager {
    public static AdManager instance;

    /**
     * Lazily creates the single AdManager; the class holds no state besides this instance.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }

    /**
     * 根据加载类型显示广告
     */
    public void showAdByType(Context context, int loadType, int adType, ViewGroup container, AdCallback callback) {
        // For loadType 2, adType becomes the splash countdown in seconds and the union id comes
        // from AppPrefs. Context must be an Activity in that case.
        switch (loadType) {
            case 1:
                AdLoader.getInstance().loadSplashAd(context, container, callback);
                break;
            case 2:
                AdProvider.getInstance().loadSplashAd((Activity) context, AppPrefs.getUnionId(context), adType, container, callback);
                break;
        }
    }

    /**
     * 显示激励视频
     */
    public void showVideoOrSplash(Context context, int loadType, AdCallback callback) {
        switch (loadType) {
            case 1:
            case 2:
                AdLoader.getInstance().loadRewardVideo(context, callback);
                break;
        }
    }

    /**
     * 根据ID显示激励视频
     */
    public void showRewardVideoWithIds(Context context, int loadType, int rewardId, int coinNum, AdCallback callback) {
        switch (loadType) {
            case 1:
            case 2:
                AdLoader.getInstance().loadRewardVideoWithIds(context, rewardId, coinNum, callback);
                break;
        }
    }

    /**
     * 显示刮刮卡奖励视频
     */
    public void showScratchRewardVideo(Context context, int loadType, int index, ScrachBean bean, AdCallback callback) {
        switch (loadType) {
            case 1:
            case 2:
                // index is passed as the scratch callback's type argument.
                AdLoader.getInstance().loadScratchRewardVideo(context, index, bean, callback);
                break;
        }
    }

    /**
     * 根据监听器显示原生模板广告
     */
    public void showNativeExpressWithListener(Context context, int adType, int width, int loadType, ViewGroup container, AdBoxListener listener) {
        switch (loadType) {
            case 1:
                // adType is passed as the express view width and width as its height, with the ad
                // count fixed at 1. The AdProvider path for loadType 2 takes no listener.
                AdLoader.getInstance().loadNativeExpressWithListener(context, adType, width, 1, container, listener);
                break;
            case 2:
                AdProvider.getInstance().loadInfoAd((Activity) context, AppPrefs.getUnionId(context), container);
                break;
        }
    }

    /**
     * 显示原生模板广告
     */
    public void showNativeExpress(Context context, int adType, int width, int loadType, ViewGroup container) {
        switch (loadType) {
            case 1:
                // Same argument order as showNativeExpressWithListener: adType fills the width
                // slot and width fills the height slot, with count 1.
                AdLoader.getInstance().loadNativeExpress(context, adType, width, 1, container);
                break;
            case 2:
                AdProvider.getInstance().loadInfoAd((Activity) context, AppPrefs.getUnionId(context), container);
                break;
        }
    }
}
