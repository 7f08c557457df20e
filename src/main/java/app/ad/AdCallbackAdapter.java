/*
 * Supplies the callback object that AdProvider.loadFeedAd passes to the feed Ad. All eight
 * callbacks, from show and close events to receiving or failing to receive an ad, have empty
 * bodies.
 */
package app.ad;

import com.selbevia.midunovel.nativead.AdCallBack;

public class AdCallbackAdapter implements AdCallBack {
    public final AdProvider adHolder;

    public AdCallbackAdapter(AdProvider holder) {
        this.adHolder = holder;
    }

    @Override
    public void onActivityClose() {
    }

    @Override
    public void onActivityShow() {
    }

    @Override
    public void onPrizeClose() {
    }

    @Override
    public void onPrizeShow() {
    }

    @Override
    public void onRewardClose() {
    }

    @Override
    public void onRewardShow() {
    }

    @Override
    public void onReceiveAd() {
    }

    @Override
    public void onFailedToReceiveAd() {
    }
}
