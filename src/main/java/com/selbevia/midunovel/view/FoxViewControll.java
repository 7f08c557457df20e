package com.selbevia.midunovel.view;

/**
 * Common control surface of the ad views. The outcome of loadAd arrives through the FoxListener
 * set here.
 */
public interface FoxViewControll {
    /**
     * load ad
     * 
     * @param adSlotId
     * @param user_id 用户id
     */
    void loadAd(int adSlotId, String user_id);

    /**
     * load ad
     * 
     * @param adSlotId
     */
    void loadAd(int adSlotId);

    /**
     * 页面销毁
     */
    void destroy();

    /**
     * Sets the {@code FoxListener} to send events to.
     */
    void setAdListener(FoxListener listener);
}
