package app.drive;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.query.Query;

import java.util.List;

import app.api.result.GoogleApiClient;
import app.api.result.PendingResult;
import app.api.result.Result;

/**
 * The entry point for Drive service.
 */
public interface DriveService {
    /**
     * Result that provides a handle to the contents of a file.
     */
    public static interface DriveFileResult extends Result {
        /**
         * Gets the handle to the content of the file.
         */
        DriveContentsFile getDriveContentsFile();
    }

    /**
     * Result that provides a [DriveId].
     */
    public static interface DriveIdResult extends Result {
        /**
         *  Gets the DriveId.
         */
        DriveId getDriveId();
    }

    /**
     * Result that provides a [DriveMetadataBuffer] for metadata queries.
     */
    public static interface MetadataBufferResult extends Result {
        /**
         * Gets the metadata.
         */
        DriveMetadataBuffer getMetadataBuffer();
    }

    /**
     * Returns the [DriveClient].
     */
    DriveClient getClient();

    /**
     * Returns [DriveFolderApi] that handles operations on folder on Google Drive.
     */
    DriveFolderApi getFolder(GoogleApiClient client, DriveId driveId);

    /**
     * Returns [DriveFolderApi] that maps to Root folder of Google Drive.
     */

    DriveFolderApi getRootFolder(GoogleApiClient client);

    /**
     * Returns [DriveFolderApi] that maps to application folder on Google Drive.
     */
    DriveFolderApi getAppFolder(GoogleApiClient client);

    /**
     * Returns [DriveFileApi] that handles operations on file on Google Drive.
     */
    DriveFileApi getFile(GoogleApiClient client, DriveId driveId);

    /**
     * Returns the [EventsApi].
     */
    EventsApi getEvents();

    /**
     * Create new contents that can be used to create a new file on Google Drive.
     */
    PendingResult<DriveFileResult> createContents(GoogleApiClient client);

    /**
     * Returns a PendingResult to query the drive and returns a [MetadataBufferResult].
     * @param client API client for which the operation is performed.
     * @param query Query to execute
     */
    PendingResult<MetadataBufferResult> query(GoogleApiClient client, Query query);

    /**
     * This returns a PendingResult to fetch a DriveId for a resource id.
     * @param client API client for which the operation is performed.
     * @param resourceId  The Google Drive file Id.
     * @return a DriveId
     */
    PendingResult<DriveIdResult> fetchDriveId(GoogleApiClient client, String resourceId);

    /**
     * Requests Drive to sync.
     * @param client API client for which the operation is performed.
     */
    PendingResult<Status> requestSync(GoogleApiClient client);

    /**
     * Requests sync limited to the given ids; it returns a pending Status in the same way as
     * requestSync.
     */
    PendingResult<Status> requestSyncForIds(GoogleApiClient client, List<String> ids);

}
