package com.selbevia.midunovel.view;

/**
 * The result of a customer-service entry ad: the ad as JSON, or none.
 */
public interface FoxNsTmListener {
    void onReceiveAd(String data);

    void onFailedToReceiveAd();
}
