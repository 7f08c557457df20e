package com.normevo.sdk.cleanup;

/**
 * Told when an activity is destroyed. No clean-up work is registered with it, so there is
 * nothing to run.
 */
public class CleanupManager {
    private static final CleanupManager INSTANCE = new CleanupManager();

    public static CleanupManager getInstance() {
        return INSTANCE;
    }

    public void onActivityDestroyed() {
    }
}
