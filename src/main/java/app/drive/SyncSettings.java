package app.drive;

/**
 * Represents the synchronization settings.
 */
public interface SyncSettings {

    /**
     * Sync state: none.
     */
    int SETTING_NONE = 0;

    /**
     * Settings indicating that the network synchronization has been enabled.
     */
    int SETTING_ENABLED = 1;

    /**
     * Settings indicating that the network synchronization has been disabled.
     */
    int SETTING_DISABLED = 2;

    /**
     * Indicates that the drive file is pinned.
     */
    int FLAG_PINNED = 1 << 8;

    /**
     * Indicates that the drive file is starred.
     */
    int FLAG_STARRED = 1 << 9;

    /**
     * @return sync State. Returns either [SETTING_NONE] or [SETTING_ENABLED] or [SETTING_DISABLED].
     */
    int getState();

    /**
     * Sets network synchronization state.
     * @param state [SETTING_NONE], [SETTING_ENABLED] or [SETTING_DISABLED].
     */
    void setState(int state);

    /**
     * @return true if pinned.
     */
    boolean isPinned();

    /**
     * Sets whether the settings are pinned.
     * @param pinned  true if pinned.
     */
    void setPinned(boolean pinned);

    /**
     * @return bitmask of flags.
     */
    int getFlags();

    /**
     * Sets the flags.
     * @param flags the flags to set.
     */
    void setFlags(int flags);
}
