/*
 * Loads ads through one shared ad SDK native loader held by a single AdLoader instance. init must
 * run once with a Context before getInstance is used, because getInstance only returns the stored
 * field and yields null otherwise. Splash and native express requests go straight to the loader
 * with an AdSlot built here. Each reward video request first asks the app server through
 * fetchDoVideoInfo and leaves the actual load to a callback class, which reaches the loader via
 * getAdNative.
 */
package app.ad;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.zallalio.fbagame.common.Constants;
import com.zallalio.fbagame.model.ScrachBean;

import d.p.ads.AdSdkManager;
import ad.listeners.AdBoxLoader;
import ad.listeners.AdBoxLoader.AdBoxListener;
import ad.listeners.AdCallback;
import ad.listeners.SplashAdLoader;
import app.download.DensityUtils;
import app.download.GameUtils;
import app.net.api.AppApiClient;

/**
 * 广告加载器
 */
public class AdLoader {
    public static AdLoader instance;
    /**
     * Created once in the constructor from AdSdkManager and reused for every request this instance
     * makes.
     */
    public TTAdNative adNative;

    public AdLoader(Context context) {
        this.adNative = AdSdkManager.getAdManager().createAdNative(context);
    }

    /**
     * Static accessor used by the reward video callbacks to reach the loader of the AdLoader they
     * were given.
     */
    public static TTAdNative getAdNative(AdLoader loader) {
        return loader.adNative;
    }

    /**
     * 初始化
     */
    public static void init(Context context) {
        // The outer check skips locking once the instance exists. The inner check, under the class
        // lock, keeps two racing first calls from building two loaders. Later calls with a
        // different Context are ignored.
        if (AdLoader.instance == null) {
            synchronized (AdLoader.class) {
                if (AdLoader.instance == null) {
                    AdLoader.instance = new AdLoader(context);
                }
            }
        }
    }

    /**
     * 获取单例实例
     */
    public static AdLoader getInstance() {
        return AdLoader.instance;
    }

    /**
     * 加载开屏广告
     */
    public void loadSplashAd(Context context, ViewGroup container, AdCallback callback) {
        // Context must be an Activity here and in every reward method, or the cast throws
        // ClassCastException. The screen width and height become the express view size for the
        // splash.
        float screenWidth = DensityUtils.getScreenWidth((Activity) context);
        float screenHeight = DensityUtils.getScreenHeight((Activity) context);
        
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(Constants.START_PAGE)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(screenWidth, screenHeight)
                .build();
        
        adNative.loadSplashAd(adSlot, new SplashAdLoader(((Activity) context), container, callback));
    }

    /**
     * 加载激励视频
     */
    public void loadRewardVideo(Context context, AdCallback listener) {
        String unionId = GameUtils.getUnionId((Activity) context);
        // No ad is requested yet: RewardVideoCallback loads the video only if the server's reply
        // allows it.
        AppApiClient.getInstance(context).fetchDoVideoInfo(
                new RewardVideoCallback(this, context, listener),
                unionId
        );
    }

    /**
     * 根据ID加载激励视频
     */
    public void loadRewardVideoWithIds(Context context, int rewardId, int coinNum, AdCallback listener) {
        String unionId = GameUtils.getUnionId((Activity) context);
        // rewardId and coinNum are carried into RewardVideoIntCallback, which stores them as type
        // and index.
        AppApiClient.getInstance(context).fetchDoVideoInfo(
                new RewardVideoIntCallback(this, context, listener, rewardId, coinNum),
                unionId
        );
    }

    /**
     * 加载刮刮卡奖励视频
     */
    public void loadScratchRewardVideo(Context context, int type, ScrachBean scratchBean, AdCallback listener) {
        String unionId = GameUtils.getUnionId((Activity) context);
        AppApiClient.getInstance(context).fetchDoVideoInfo(
                new RewardVideoScratchCallback(this, context, listener, type, scratchBean),
                unionId
        );
    }

    /**
     * 加载原生模板广告
     */
    public void loadNativeExpress(Context context, int width, int height, int count, ViewGroup container) {
        // count sets how many ads one request may return. The loaded ads are handed to an
        // AdBoxLoader built with container.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(Constants.NEWINFO)
                .setSupportDeepLink(true)
                .setAdCount(count)
                .setExpressViewAcceptedSize(width, height)
                .setImageAcceptedSize(220, 115)
                .build();
        
        adNative.loadNativeExpressAd(adSlot, new AdBoxLoader(context, container));
    }

    /**
     * 根据监听器加载原生模板广告
     */
    public void loadNativeExpressWithListener(Context context, int width, int height, int count,
                                              ViewGroup container, AdBoxListener listener) {
        // Same slot as loadNativeExpress; the only difference is that listener is passed on to
        // AdBoxLoader.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(Constants.NEWINFO)
                .setSupportDeepLink(true)
                .setAdCount(count)
                .setExpressViewAcceptedSize(width, height)
                .setImageAcceptedSize(220, 115)
                .build();
        
        adNative.loadNativeExpressAd(adSlot, new AdBoxLoader(context, container, listener));
    }
}
