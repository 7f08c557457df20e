package com.normevo.sdk.mission;

/**
 * The mission tasks of the logged-in user. It holds no task state, so logging out has nothing
 * to reset.
 */
public enum MissionTaskManager {
    INSTANCE;

    public void reset() {
    }
}
