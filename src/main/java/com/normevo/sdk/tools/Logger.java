package com.normevo.sdk.tools;

import android.util.Log;

/**
 * The SDK's log, written only while debug is on.
 */
public class Logger {
    private static final String TAG = "AiWanSDK";
    private static boolean debug;

    public static boolean isDebug() {
        return debug;
    }

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static void d(String tag, String msg) {
        if (debug) {
            Log.d(tag, msg);
        }
    }

    public static void log(String tag, String msg) {
        d(tag, msg);
    }

    public static void log(String msg) {
        d(TAG, msg);
    }

    public static void e(Throwable t) {
        if (debug) {
            Log.e(TAG, String.valueOf(t.getMessage()), t);
        }
    }
}
