package app.drive;

import com.google.android.gms.drive.query.Query;

import app.api.result.GoogleApiClient;
import app.api.result.PendingResult;
import app.api.result.Result;

/**
 * Drive API to deal with files and folders.
 */
public interface DriveFolderApi extends DriveResource {

    /**
     * DriveResource file type for a Drive folder.
     */
    String FOLDER_MIME_TYPE = "application/vnd.google-apps.folder";

    /**
     * Interface to provide a [DriveFolder] result for API to create a new folder.
     */
    interface DriveFolderResult extends Result {
        /**
         * @return a Drive folder
         */
        DriveFolderApi getDriveFolder();
    }

    /**
     * Interface to provide a [DriveFile] result for API to create a new file.
     */
    interface DriveFileApiResult extends Result {
        /**
         * Gets the DriveFile.
         */
        DriveFileApi getDriveFile();
    }

    /**
     * Create a new file on Google drive within this folder.
     * @param client         [GoogleApiClient] for Drive API
     * @param changeSet contains metadata associated with the file to create.
     * @param contents       Contents for the file.
     * @return a PendingResult to access the new file.
     */
    PendingResult<DriveFileApiResult> createFile(GoogleApiClient client, MetadataChangeSet changeSet, DriveContentsFile contents);

    /**
     * Create a new file on Google drive within this folder.
     * @param client         [GoogleApiClient] for Drive API
     * @param changeSet The metadata associated with the new file.
     * @param contents       Contents for the file.
     * @param executionOption Options specifying any special conditions for the new file creation.
     * @return a PendingResult to access the new file.
     */
    PendingResult<DriveFileApiResult> createFile(GoogleApiClient client, MetadataChangeSet changeSet, DriveContentsFile contents, RequestBase executionOption);

    /**
     * Create a new folder on Google drive within this folder.
     * @param client             [GoogleApiClient] for Drive API
     * @param changeSet contains metadata associated with the new folder.
     * @return a PendingResult to access the new folder.
     */
    PendingResult<DriveFolderResult> createFolder(GoogleApiClient client, MetadataChangeSet changeSet);

    /**
     * Retrieves a buffer of files and folders that are children of this folder and match the given query.
     * @param client [GoogleApiClient] to be used
     * @param query  Query for the search
     * @return a PendingResult to access the list of children
     */
    PendingResult<DriveService.MetadataBufferResult> queryChildren(GoogleApiClient client, Query query);

    /**
     * Retrieves a buffer of files and folders that are children of this folder
     * @param client [GoogleApiClient] to be used
     * @return a PendingResult to access the list of children
     */
    PendingResult<DriveService.MetadataBufferResult> listChildren(GoogleApiClient client);
}
