package com.selbevia.midunovel.view.holder;

/**
 * Creates a fresh implementation on every call, so holders never share config, listener or view.
 */
public class FoxNativeHolderFactory {

    /**
     * 获取原生广告资讯流holder
     * Get FoxNativeInfoHolder
     *
     * @return FoxNativeInfoHolder
     */
    public static FoxNativeInfoHolder getNativeInfoHolder() {
        return new FoxNativeInfoHolderImpl();
    }

    /**
     * 获取启动原生广告
     * Get NativeSplashHolder
     *
     * @return FoxNativeSplashHolder
     */
    public static FoxNativeSplashHolder getSplashNativeHolder() {
        return new FoxNativeSplashHolderImpl();
    }

}
