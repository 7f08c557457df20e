/*
 * Receives the info ad result for AdProvider.loadInfoAd and places the ad view into the given
 * container. Every other ad event has an empty body.
 */
package app.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.selbevia.midunovel.view.holder.FoxInfoAd;
import com.selbevia.midunovel.view.holder.FoxNativeInfoHolder;

import app.download.GameUtils;

public class InfoAdListener implements FoxNativeInfoHolder.LoadInfoAdListener {
    public final AdProvider adHolder;
    public final ViewGroup container;
    public final Activity activity;

    public InfoAdListener(AdProvider holder, ViewGroup container, Activity activity) {
        this.adHolder = holder;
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
        // The view is added only when the ad, its view and the container exist and the Activity is
        // neither destroyed nor finishing. removeAllViews runs first, so this ad view ends up as
        // the container's only child.
        if (adView != null && this.container != null && !this.activity.isDestroyed() && !this.activity.isFinishing()) {
            this.container.removeAllViews();
            this.container.addView(adView);
        }
        // Runs after every success callback, even when infoAd is null and nothing was shown.
        GameUtils.requestHomeList(this.activity);
    }
}
