package com.selbevia.midunovel.view.holder;

import android.support.annotation.NonNull;

import com.selbevia.midunovel.view.FoxListener;

/**资讯广告holder
 */
public interface FoxNativeInfoHolder {

    /**
     * In the implementation, a failure calls onError(msg) and then onFailedToReceiveAd. On
     * success, infoAdSuccess receives the info view itself.
     */
    interface LoadInfoAdListener extends FoxListener{//继承父类Listener的所有方法,同时添加自己的回调
        /**
         * 当信息广告回调成功时调用
         * @param ad 信息广告
         */
        void infoAdSuccess(FoxInfoAd ad);

        /**
         * 当信息广告回调失败时调用
         * @param msg 失败msg
         */
        void onError(String msg);
    }

    /**
     * 设置配置信息
     * @param appKey app key
     * @param appSecret app secret key
     */
    void setConfigInfo(String appKey, String appSecret);

    /**
     * 加载信息广告
     * @param slotId 广告位slotId
     * @param listener {@link LoadInfoAdListener}
     */
    void loadInfoAd(int slotId, @NonNull LoadInfoAdListener listener);

    /**
     * 加载信息广告(带user id)
     * @param slotId 广告位slotId
     * @param listener {@link LoadInfoAdListener}
     * @param uid user id
     */
    void loadInfoAd(int slotId, String uid, @NonNull LoadInfoAdListener listener);

    /**
     * 销毁信息广告位
     */
    void destroy();

}
