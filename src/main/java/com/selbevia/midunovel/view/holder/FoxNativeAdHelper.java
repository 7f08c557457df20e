/*
 * Static entry point for native ads. Each call delegates to FoxNativeHolderFactory, which builds a
 * new info-stream or splash holder, so callers get a fresh holder every time.
 */
package com.selbevia.midunovel.view.holder;

/**
 * Function:原生广告帮助器
 */
public class FoxNativeAdHelper {


    private void FoxNativeAdHelper() {
    }

    /**
     * Get NativeInfoHolder
     *
     * @return NativeInfoHolder
     */
    public static FoxNativeInfoHolder getNativeInfoHolder() {
        return FoxNativeHolderFactory.getNativeInfoHolder();
    }

    /**
     * 获取启动原生广告对象
     * Get NativeSplashHolder
     *
     * @return FoxNativeSplashHolder
     */
    public static FoxNativeSplashHolder getNativeSplashHolder() {
        return FoxNativeHolderFactory.getSplashNativeHolder();
    }
}
