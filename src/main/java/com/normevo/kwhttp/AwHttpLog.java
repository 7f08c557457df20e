package com.normevo.kwhttp;

import android.util.Log;

/**
 * Debug log of the HTTP layer, off unless enabled.
 */
public class AwHttpLog {
    private static boolean sEnable;

    public static void setEnable(final boolean enable) {
        sEnable = enable;
    }

    public static void d(final String tag, final String msg) {
        if (sEnable) {
            Log.d(tag, msg);
        }
    }
}
