package com.selbevia.midunovel.base.util;

import android.util.Log;

/**
 * The SDK's log; lines are written only while the log flag is on.
 */
public class FoxBaseLogger {
    public static boolean sLogFlag = false;
    public static final FoxBaseLogger LOGGER = new FoxBaseLogger();

    public static FoxBaseLogger jLog() {
        return LOGGER;
    }

    public static void setLogFlag(boolean logFlag) {
        sLogFlag = logFlag;
    }

    public void d(String message) {
        if (sLogFlag) {
            Log.d("FoxSDK", String.valueOf(message));
        }
    }
}
