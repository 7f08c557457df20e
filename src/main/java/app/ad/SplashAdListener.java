/*
 * Drives the AdProvider splash ad and turns its events into the caller's AdCallback. Close,
 * close-click and timeout report onSuccess with "0", while errors and failed loads report
 * onFailure. When an ad arrives, its view replaces the container's contents, and on exposure a
 * countdown label is laid over it. seconds sets both the ad's own count time and the label's
 * timer.
 */
package app.ad;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.selbevia.midunovel.view.holder.FoxNativeSplashHolder;
import com.selbevia.midunovel.view.holder.FoxSplashAd;
import com.zallalio.fbagame.R;

import ad.listeners.AdCallback;
import app.download.DensityUtils;

public class SplashAdListener implements FoxNativeSplashHolder.LoadSplashAdListener {
    public final AdProvider adHolder;
    public final AdCallback callback;
    public final int seconds;
    public final ViewGroup container;
    public final Activity activity;

    public SplashAdListener(AdProvider holder, AdCallback callback, int seconds, ViewGroup container, Activity activity) {
        this.adHolder = holder;
        this.callback = callback;
        this.seconds = seconds;
        this.container = container;
        this.activity = activity;
    }

    @Override
    public void onAdActivityClose(String value) {
        // Closing the ad's activity counts as a finished splash, reported the same way as the
        // close button and a timeout.
        this.callback.onSuccess("0");
    }

    @Override
    public void onAdExposure() {
        TextView timerTextView = new TextView(this.activity);
        // A 30 dp square label pinned 20 dp from the top-right corner, with the sizes converted to
        // pixels for the current screen.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(DensityUtils.dip2px(this.activity, 30.0f), DensityUtils.dip2px(this.activity, 30.0f));
        params.gravity = Gravity.TOP | Gravity.RIGHT;
        params.topMargin = DensityUtils.dip2px(this.activity, 20.0f);
        params.rightMargin = DensityUtils.dip2px(this.activity, 20.0f);
        timerTextView.setBackgroundResource(R.drawable.reward_count_down);
        timerTextView.setGravity(Gravity.CENTER);
        timerTextView.setTextColor(Color.WHITE);
        this.container.addView(timerTextView, params);
        // seconds = 5 gives 5500 ms, so the first tick still reads 5 after the floor in
        // CountDownTextTimer.
        new CountDownTextTimer(this, (this.seconds * 1000) + 500, 1000, timerTextView).start();
    }

    @Override
    public void onAdClick() {
    }

    @Override
    public void onCloseClick() {
        this.callback.onSuccess("0");
    }

    @Override
    public void onError(String code) {
        this.callback.onFailure(code);
    }

    @Override
    public void onFailedToReceiveAd() {
        // Passes an empty code, as onLoadFailed and a missing view do.
        this.callback.onFailure("");
    }

    @Override
    public void onReceiveAd() {
    }

    @Override
    public void onLoadFailed() {
        this.callback.onFailure("");
    }

    @Override
    public void onTimeOut() {
        this.callback.onSuccess("0");
    }

    @Override
    public void splashAdSuccess(FoxSplashAd splashAd) {
        View adView = null;
        if (splashAd != null) {
            splashAd.setScaleType(ImageView.ScaleType.FIT_XY);
            splashAd.setCountTtime(this.seconds);
            adView = splashAd.getView();
        }
        // A missing ad, view or container is reported as a failure with an empty code, and nothing
        // is added.
        if (adView == null || this.container == null) {
            this.callback.onFailure("");
            return;
        }
        this.container.removeAllViews();
        this.container.addView(adView);
    }
}
