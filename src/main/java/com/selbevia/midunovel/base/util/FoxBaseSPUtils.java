package com.selbevia.midunovel.base.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's own preferences (SDK config, the slot id of a clicked ad by view key).
 */
public class FoxBaseSPUtils {
    public static FoxBaseSPUtils sInstance;

    public static FoxBaseSPUtils getInstance() {
        if (sInstance == null) {
            sInstance = new FoxBaseSPUtils();
        }
        return sInstance;
    }

    private SharedPreferences prefs() {
        return FoxBaseUtils.getApp().getSharedPreferences("fox_sdk", Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public void setString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }
}
