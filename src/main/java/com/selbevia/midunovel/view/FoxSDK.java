package com.selbevia.midunovel.view;

import android.app.Application;
import android.content.Context;

import com.liulishuo.okdownload.OkDownloadProvider;
import com.selbevia.midunovel.base.FoxBaseSDK;
import com.selbevia.midunovel.base.util.crash.FoxBaseCrashUtils;

/**
 * Entry point of the ad SDK: the app calls init once from its Application.
 */
public class FoxSDK {

    public static void init(Application application) {
        FoxBaseSDK.init(application);
        // OkDownload takes its context from its provider; a host that creates no providers leaves it unset.
        if (OkDownloadProvider.context == null) {
            OkDownloadProvider.context = application;
        }
        FoxBaseCrashUtils.init(application);
    }

    public static Context getContext() {
        return FoxBaseSDK.getContext();
    }
}
