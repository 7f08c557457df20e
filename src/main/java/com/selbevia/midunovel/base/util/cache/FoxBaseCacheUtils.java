package com.selbevia.midunovel.base.util.cache;

import java.io.File;

import com.selbevia.midunovel.base.util.FoxBaseUtils;

/**
 * Small texts kept across runs (the cached crash log), in the SDK's disk cache.
 */
public class FoxBaseCacheUtils {
    public static FoxBaseCacheDiskUtils.DiskCacheManager sDiskCache;

    private static FoxBaseCacheDiskUtils.DiskCacheManager cache() {
        if (sDiskCache == null) {
            sDiskCache = new FoxBaseCacheDiskUtils.DiskCacheManager(new File(FoxBaseUtils.getApp().getCacheDir(), "fox_cache"));
        }
        return sDiskCache;
    }

    public static void commitString(String key, String value) {
        cache().put(key, value);
    }

    public static String getString(String key) {
        return cache().getString(key);
    }
}
