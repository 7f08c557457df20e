package com.selbevia.midunovel.view;

import android.app.Application;
import android.content.Context;

import com.selbevia.midunovel.base.FoxBaseSDK;

/**
 * Entry point of the ad SDK: the app calls init once from its Application.
 */
public class FoxSDK {

    public static void init(Application application) {
        FoxBaseSDK.init(application);
    }

    public static Context getContext() {
        return FoxBaseSDK.getContext();
    }
}
