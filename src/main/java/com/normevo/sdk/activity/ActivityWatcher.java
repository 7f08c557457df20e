package com.normevo.sdk.activity;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Remembers the activity last resumed.
 */
public enum ActivityWatcher {
    INSTANCE;

    WeakReference<Activity> resumed = new WeakReference<>(null);

    public void onResumed(Activity activity) {
        resumed = new WeakReference<>(activity);
    }
}
