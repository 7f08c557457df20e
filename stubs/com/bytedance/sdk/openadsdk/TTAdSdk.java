/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), an ad service that no registry serves:
 * init keeps the config and hands out one TTAdManager; ads load as plain placeholders (see TTAdNative).
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static TTAdManager manager;

    public static TTAdManager init(Context context, TTAdConfig config) {
        manager = new TTAdManager(context.getApplicationContext(), config);
        return manager;
    }

    public static TTAdManager getAdManager() {
        return manager;
    }
}
