package app.drive;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.drive.DriveId;

import java.util.Set;

import app.api.result.GoogleApiClient;
import app.api.result.PendingResult;
import app.api.result.Result;
import app.drive.event.ChangeListener;

/**
 * Object representing an Item in Google Drive that is associated with a DriveId.
 */
public interface DriveResource {

    /**
     * @return the associated [DriveId] for the drive item.
     */
    DriveId getDriveId();

    /**
     * Fetches the metadata for a drive resource.
     * @param client [GoogleApiClient] to be used
     * @return a PendingResult to access the metadata of the item.
     */
    PendingResult<MetadataResult> getMetadata(GoogleApiClient client);

    /**
     * Result interface to provide a [Metadata] result for API that fetches metadata.
     */
    interface MetadataResult extends Result {
        /**
         * Gets the metadata for a given drive resource.
         */
        DriveMetadata getMetadata();
    }

    /**
     * Updates the metadata for the drive resource.
     * @param client     [GoogleApiClient] to be used
     * @param changeSet  updated Metadata for the drive item.
     * @return a [PendingResult] for the updated Metadata for the associated drive resource.
     */
    PendingResult<MetadataResult> updateMetadata(GoogleApiClient client, MetadataChangeSet changeSet);

    /**
     * Adds parents for this item.
     * @param client         [GoogleApiClient] to be used
     * @param parentsToAdd   the set containing parent ids.
     * @return a [Result] containing the result of the operation.
     */
    PendingResult<Status> addParents(GoogleApiClient client, Set<DriveId> parentsToAdd);

    /**
     * Lists the parents of this item.
     * @param client [GoogleApiClient] to be used
     * @return a PendingResult to access metadata of parents of this item.
     */
    PendingResult<DriveService.MetadataBufferResult> listParents(GoogleApiClient client);

    /**
     * Deletes this item.
     * @param client [GoogleApiClient] to be used
     */
    PendingResult<Status> delete(GoogleApiClient client);

    /**
     * Moves an item to trash.
     * @param client [GoogleApiClient] to be used.
     */
    PendingResult<Status> trash(GoogleApiClient client);

    /**
     * Removes item from trash.
     * @param client [GoogleApiClient] to be used
     */
    PendingResult<Status> untrash(GoogleApiClient client);

    /**
     * Subscribes to change notifications for this item.
     * @param client          [GoogleApiClient] to be used
     * @param changeListener     The listener to receive change events
     */
    PendingResult<Status> subscribe(GoogleApiClient client, ChangeListener changeListener);

    /**
     * Unsubscribes the change notifications for this item.
     * @param client [GoogleApiClient] to be used
     */
    PendingResult<Status> unsubscribe(GoogleApiClient client);

    /**
     * Removes the change notification for this item that has been set up for the `changeListener`.
     * @param client          [GoogleApiClient] to be used
     * @param changeListener     The listener to remove.
     */
    PendingResult<Status> unsubscribe(GoogleApiClient client, ChangeListener changeListener);
}
