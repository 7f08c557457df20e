/*
 * Receives the info ad result for AdProvider.loadInfoAdSecondary and puts the ad view into the
 * container. Unlike InfoAdListener it starts no home list request, and every other event has an
 * empty body.
 */
package app.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.selbevia.midunovel.view.holder.FoxInfoAd;
import com.selbevia.midunovel.view.holder.FoxNativeInfoHolder;

public class InfoAdSimpleListener implements FoxNativeInfoHolder.LoadInfoAdListener {
    public final AdProvider secHolder;
    public final ViewGroup container;
    public final Activity activity;

    public InfoAdSimpleListener(AdProvider secHolder, ViewGroup container, Activity activity) {
        this.secHolder = secHolder;
        this.container = container;
        this.activity = activity;
    }

    @Override
    public void onAdActivityClose(String value) {
    }

    @Override
    public void onAdClick() {
    }

    @Override
    public void onAdExposure() {
    }

    @Override
    public void onCloseClick() {
    }

    @Override
    public void onError(String code) {
    }

    @Override
    public void onFailedToReceiveAd() {
    }

    @Override
    public void onReceiveAd() {
    }

    @Override
    public void onLoadFailed() {
    }

    @Override
    public void infoAdSuccess(FoxInfoAd infoAd) {
        View adView = null;
        if (infoAd != null) {
            adView = infoAd.getView();
        }
        // Skips the view when the ad, its view or the container is missing, or when the Activity
        // is destroyed or finishing. Otherwise the container is cleared so it holds only this ad.
        if (adView != null && this.container != null && !this.activity.isDestroyed() && !this.activity.isFinishing()) {
            this.container.removeAllViews();
            this.container.addView(adView);
        }
    }
}
