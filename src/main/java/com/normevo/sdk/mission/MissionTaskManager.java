package com.normevo.sdk.mission;

/**
 * The mission tasks of the logged-in user. The tree holds no task state for it, so logging out
 * has nothing to reset.
 */
public enum MissionTaskManager {
    INSTANCE;

    public void reset() {
    }
}
