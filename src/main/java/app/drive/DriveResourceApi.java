package app.drive;

import com.google.android.gms.common.api.Status;

import app.api.result.GoogleApiClient;
import app.api.result.PendingResult;
import app.api.result.Result;

/**
 * An interface to read and update the [SyncSettings].
 */
public interface DriveResourceApi {

    /**
     * Result that provides the [SyncSettings].
     */
    interface SyncSettingsResult extends Result {
        /**
         * Gets the settings carried by this result.
         */
        SyncSettings getSettings();
    }

    /**
     * Returns a PendingResult to fetch network synchronization settings
     * @param client [GoogleApiClient] to be used
     */
    PendingResult<SyncSettingsResult> getSyncSettings(GoogleApiClient client);

    /**
     * Returns a PendingResult to update network synchronization settings.
     * @param client [GoogleApiClient] to be used
     * @param syncSettings   settings to set.
     */
    PendingResult<Status> updateSyncSettings(GoogleApiClient client, SyncSettings syncSettings);
}
