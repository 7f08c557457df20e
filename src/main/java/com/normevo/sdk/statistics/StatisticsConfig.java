package com.normevo.sdk.statistics;

/**
 * Whether statistics are logged for debugging.
 */
public class StatisticsConfig {
    static boolean debug;

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }
}
