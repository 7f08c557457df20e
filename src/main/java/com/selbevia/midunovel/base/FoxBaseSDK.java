package com.selbevia.midunovel.base;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application that FoxSDK.init hands in; the SDK's views, holders and utilities take their
 * context from here.
 */
public class FoxBaseSDK {
    public static Application sApplication;

    public static void init(Application application) {
        sApplication = application;
    }

    public static Context getContext() {
        return sApplication;
    }
}
