package com.selbevia.midunovel.view;

/**
 * The events of an ad view. The views also report the request, the load and the close, which a
 * listener may ignore.
 */
public interface FoxListener {
    void onReceiveAd();

    void onFailedToReceiveAd();

    void onLoadFailed();

    void onCloseClick();

    void onAdClick();

    void onAdExposure();

    void onAdActivityClose(String data);

    default void onAdRequest() {
    }

    default void onAdLoaded() {
    }

    default void onAdClosed() {
    }
}
