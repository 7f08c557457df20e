package com.normevo.sdk.floatview;

/**
 * The float ball's state kept across activities.
 */
public class FloatViewConfig {
    public static float redPackProgress;
}
