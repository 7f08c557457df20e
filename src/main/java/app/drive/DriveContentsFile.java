package app.drive;

import android.os.ParcelFileDescriptor;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.drive.Contents;
import com.google.android.gms.drive.DriveId;

import java.io.InputStream;
import java.io.OutputStream;

import app.api.result.GoogleApiClient;
import app.api.result.PendingResult;

/**
 * Provides a handle to the content associated with a file on Google Drive.
 * The content can be read as an InputStream or written to via an OutputStream.
 */
public interface DriveContentsFile {

    /**
     * ID of the drive Item mapped to this contents.
     * @return [DriveId] for the drive item.
     */
    DriveId getDriveId();

    /**
     * Returns the underlying [ParcelFileDescriptor].
     * @return [ParcelFileDescriptor] associated with DriveContents instance.
     */
    ParcelFileDescriptor getParcelFileDescriptor();

    /**
     * @return [InputStream] for reading data from contents.
     */
    InputStream openInputStream();

    /**
     * Returns [OutputStream] for writing data to contents.
     */
    OutputStream openOutputStream();

    /**
     * Get the mode with which contents are opened.
     * @return MODE mask which contents are opened
     */
    int getMode();

    /**
     * Determines whether this contents cannot be modified.
     * @return [Boolean] modifiable contents
     */
    boolean isReadOnly();

    /**
     * Get the backed [Contents] for this DriveContents instance.
     */
    Contents getContents();

    /**
     * Discards changes to the contents.
     */
    void discard();

    /**
     * Closes the contents.
     * @param client API client for which the operation is performed.
     */
    void close(GoogleApiClient client);

    /**
     * Requests the contents of this file.
     * @param client API client for which the operation is performed.
     * @return a PendingResult that holds the contents of this file.
     */
    PendingResult<DriveService.DriveFileResult> getDriveContentsFile(GoogleApiClient client);

    /**
     * Commits the changes to contents and the metadata.
     * @param client    API client for which the operation is performed.
     * @param changeSet Updated metadata for the containing resource after this write operation.
     * @return Status with a statusCode indicating success or failure of the operation.
     */
    PendingResult<Status> commit(GoogleApiClient client, MetadataChangeSet changeSet);

    /**
     * Commits the changes to contents and the metadata.
     * @param client          API client for which the operation is performed.
     * @param changeSet       Updated metadata for the containing resource after this write operation.
     * @param executionOption Options specifying any special conditions for the commit.
     * @return Status with a statusCode indicating success or failure of the operation.
     */
    PendingResult<Status> commit(GoogleApiClient client, MetadataChangeSet changeSet, RequestBase executionOption);
}
