package app.drive;

import app.api.result.StatusCodes;

/**
 * Status codes for the statuses emitted by the Drive api.
 */
public final class DriveStatusCodes extends StatusCodes {

    /** Status code used to indicate that the external storage is required. */
    @Deprecated
    public static final int DRIVE_EXTERNAL_STORAGE_REQUIRED = 1500;

    /**
     * Status code used to indicate that the requested resource is not available.
     */
    public static final int DRIVE_RESOURCE_NOT_AVAILABLE = 1502;

    /** Status code used to indicate that the rate limit for the operation was exceeded. */
    public static final int DRIVE_RATE_LIMIT_EXCEEDED = 1507;

    /**
     * Returns the status message for the given status code for the API.
     */
    public static String getStatusMessage(int statusCode) {
        // Only the three Drive codes are named here; every other code is passed to the shared
        // StatusCodes lookup.
        switch (statusCode) {
            case DRIVE_EXTERNAL_STORAGE_REQUIRED:
                return "DRIVE_EXTERNAL_STORAGE_REQUIRED";
            case DRIVE_RESOURCE_NOT_AVAILABLE:
                return "DRIVE_RESOURCE_NOT_AVAILABLE";
            case DRIVE_RATE_LIMIT_EXCEEDED:
                return "DRIVE_RATE_LIMIT_EXCEEDED";
            default:
                // Codes unknown here, including 1501 and 1503 to 1506, get whatever message the
                // base class gives.
                return StatusCodes.getStatusMessage(statusCode);
        }
    }
}
