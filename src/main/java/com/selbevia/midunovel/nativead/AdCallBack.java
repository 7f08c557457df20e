package com.selbevia.midunovel.nativead;

/**
 * The events of a feed ad (Ad): the ad received or not, its landing page, prize and reward pages
 * shown and closed.
 */
public interface AdCallBack {
    void onActivityClose();

    void onActivityShow();

    void onPrizeClose();

    void onPrizeShow();

    void onRewardClose();

    void onRewardShow();

    void onReceiveAd();

    void onFailedToReceiveAd();
}
