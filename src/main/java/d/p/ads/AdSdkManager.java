/*
 * Initialises the ad SDK once per process and hands out its manager. sInit records whether
 * initialisation has run. initSdk and ensureInit do the same thing, and getAdManager throws until
 * one of them has been called.
 */
package d.p.ads;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * 穿山甲初始化封装。
 */
public class AdSdkManager {
    public static boolean sInit;

    public static TTAdManager getAdManager() {
        if (!sInit) {
            throw new RuntimeException("TTAdSdk is not init, please check.");
        }
        return TTAdSdk.getAdManager();
    }

    public static void initSdk(Context context) {
        if (!sInit) {
            TTAdSdk.init(context, buildConfig(context));
            // The flag is set only after init returns, so an exception thrown by init leaves it
            // false and a later call tries again.
            sInit = true;
        }
    }

    public static void ensureInit(Context context) {
        initSdk(context);
    }

    /**
     * Builds the configuration that initSdk passes to TTAdSdk.init on its first call.
     */
    public static TTAdConfig buildConfig(Context context) {
        return new TTAdConfig.Builder()
                .appId("YOUR_PANGLE_APP_ID")
                .useTextureView(false)
                .appName("街机123")
                .titleBarTheme(1)
                .allowShowNotify(true)
                /**锁屏页面开启*/
                .allowShowPageWhenScreenLock(true)
                .debug(false)
                .paid(true)
                .directDownloadNetworkType(4, 3)
                .supportMultiProcess(false).build();
    }
}
