/*
 * Wraps a second ad network's holders for splash, info, feed and customer-service ads, kept in
 * static fields shared by the whole process. Building the singleton fills the three holder fields,
 * so calls must go through getInstance before the load methods touch them. Each load method passes
 * a listener that holds the target container and Activity, and that listener decides what gets
 * shown.
 */
package app.ad;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.selbevia.midunovel.nativead.Ad;
import com.selbevia.midunovel.view.FoxCustomerTm;
import com.selbevia.midunovel.view.FoxNsTmListener;
import com.selbevia.midunovel.view.holder.FoxNativeAdHelper;
import com.selbevia.midunovel.view.holder.FoxNativeInfoHolder;
import com.selbevia.midunovel.view.holder.FoxNativeSplashHolder;
import com.zallalio.fbagame.common.Constants;

import ad.listeners.AdCallback;

public class AdProvider {
    public static AdProvider instance;
    public static Ad nativeAd;
    public static FoxCustomerTm customerTm;
    public static FoxNativeSplashHolder splashHolder;
    public static FoxNativeInfoHolder infoHolder;
    public static FoxNativeInfoHolder secondaryInfoHolder;
    // 应用密钥
    public static String appKey = "YOUR_APP_KEY";
    // 模块ID
    public static String placementId = "344109";
    // 客服组件模块ID
    public static int customerAdId = 344122;

    public AdProvider() {
        // The constructor writes static fields, so creating another AdProvider replaces the
        // holders used by every caller.
        splashHolder = FoxNativeAdHelper.getNativeSplashHolder();
        infoHolder = FoxNativeAdHelper.getNativeInfoHolder();
        secondaryInfoHolder = FoxNativeAdHelper.getNativeInfoHolder();
    }

    public static AdProvider getInstance() {
        if (instance == null) {
            synchronized (AdProvider.class) {
                if (instance == null) {
                    instance = new AdProvider();
                }
            }
        }
        return instance;
    }

    public void loadInfoAdSecondary(Activity activity, String unionId, ViewGroup container) {
        // The placement ids are stored as strings in Constants and parsed here, so a non-numeric
        // value throws NumberFormatException.
        secondaryInfoHolder.loadInfoAd(Integer.parseInt(Constants.NEWINFO), unionId, new InfoAdSimpleListener(this, container, activity));
    }

    public void loadSplashAd(Activity activity, String unionId, int countdownSeconds, ViewGroup container, AdCallback callback) {
        splashHolder.loadSplashAd(Integer.parseInt(Constants.START_PAGE), unionId, new SplashAdListener(this, callback, countdownSeconds, container, activity));
    }

    /**
     * Uses InfoAdListener, which also triggers a home list request after success, unlike the
     * secondary path's InfoAdSimpleListener.
     */
    public void loadInfoAd(Activity activity, String unionId, ViewGroup container) {
        infoHolder.loadInfoAd(Integer.parseInt(Constants.NEWINFO), unionId, new InfoAdListener(this, container, activity));
    }

    public Ad loadFeedAd(Activity activity, FrameLayout container, boolean isAutoPlay) {
        // The Ad object is created only once with appKey and placementId. init and loadAd still
        // run on every call with a fresh AdCallbackAdapter, so later calls reuse the same Ad for a
        // new container.
        if (nativeAd == null) {
            synchronized (AdProvider.class) {
                if (nativeAd == null) {
                    nativeAd = new Ad(appKey, placementId);
                }
            }
        }
        nativeAd.init(activity, container, 2, new AdCallbackAdapter(this));
        nativeAd.loadAd(activity, isAutoPlay);
        return nativeAd;
    }

    public FoxCustomerTm loadCustomerTm(Context context, String defaultContact, FoxNsTmListener customerTmCallback) {
        // Each call builds a new FoxCustomerTm and replaces the static reference, so only the
        // latest one is kept there.
        customerTm = new FoxCustomerTm(context);
        customerTm.setAdListener(customerTmCallback);
        customerTm.loadAd(customerAdId, defaultContact);
        return customerTm;
    }
}
