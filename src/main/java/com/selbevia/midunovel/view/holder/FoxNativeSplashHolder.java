package com.selbevia.midunovel.view.holder;

import android.support.annotation.NonNull;

import com.selbevia.midunovel.view.FoxBaseAdListener;

public interface FoxNativeSplashHolder {

    /**
     * In the implementation, a failure calls onError(msg) and then onFailedToReceiveAd. On
     * success, splashAdSuccess receives the splash view itself.
     */
    interface LoadSplashAdListener extends FoxBaseAdListener {

        /**
         * 当启动广告回调成功时调用
         * @param ad 启动广告
         */
        void splashAdSuccess(FoxSplashAd ad);

        /**
         * 当启动广告回调失败时调用
         * @param msg 失败msg
         */
        void onError(String msg);
    }

    /**
     * 配置启动广告信息
     * @param appKey 广告appKey
     * @param appSecret 广告秘钥
     */
    void setConfigInfo(String appKey, String appSecret);

    /**
     * 加载普通模式启动广告
     * @param slotId 广告位
     * @param mSplashAdListener {@link LoadSplashAdListener}
     */
    void loadSplashAd(int slotId, @NonNull LoadSplashAdListener mSplashAdListener);

    /**
     * 加载普通模式启动广告
     * @param slotId 广告位
     * @param mSplashAdListener {@link LoadSplashAdListener}
     * @param uid 用户id
     */
    void loadSplashAd(int slotId, String uid, @NonNull LoadSplashAdListener mSplashAdListener);

    /**
     * 释放广告
     */
    void destroy();
}
