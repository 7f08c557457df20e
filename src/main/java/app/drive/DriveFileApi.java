package app.drive;

import app.api.result.GoogleApiClient;
import app.api.result.PendingResult;

/**
 * Drive API to manipulate files on Google Drive.
 */
public interface DriveFileApi extends DriveResource {
    /**
     * Mode specifying write access to contents.
     */
    int MODE_WRITE_ONLY = 0x10000000;

    /**
     * Mode specifying read and write access to contents.
     */
    int MODE_READ_WRITE_ONLY = 0x30000000;

    /**
     * Mode specifying that contents should be truncated.
     */
    int MODE_TRUNCATE = 0x20000000;

    /**
     * Listener to track progress of contents being read or written.
     */
    public interface ProgressListener {
        /**
         * Called when progress of the contents being transfered changes.
         * @param bytesTransferred Number of bytes that have transfered so far
         * @param bytesExpected    Total number of bytes that would transfered.
         */
        void onProgress(long bytesTransferred, long bytesExpected);
    }

    /**
     * Opens the contents associated with a file.
     * @param client      [GoogleApiClient] to be used
     * @param openMode    File content's opening mode
     * @param listener Listener used to track progress of contents
     * @return a PendingResult to access the contents of this file.
     */
    PendingResult<DriveService.DriveFileResult> openFile(GoogleApiClient client, int openMode, ProgressListener listener);

}
