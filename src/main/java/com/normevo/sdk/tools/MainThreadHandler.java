package com.normevo.sdk.tools;

import android.os.Handler;
import android.os.Looper;

/**
 * One handler on the main thread, for retries and delayed work.
 */
public enum MainThreadHandler {
    INSTANCE;

    public final Handler handler = new Handler(Looper.getMainLooper());
}
