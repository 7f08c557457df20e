package com.normevo.sdk.tools;

import android.app.Application;
import android.content.Context;

/**
 * The application the SDK runs in; AiWanSDK.init sets it before anything reads it.
 */
public class AppContext {
    public static Context context;
    public static Application application;
}
