package places.api.data;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.PlaceFilter;
import com.google.android.gms.location.places.PlaceReport;

import app.api.result.GoogleApiClient;
import app.api.result.PendingResult;

/**
 * Requests the places the device is likely to be at, and reports where the device is.
 */
public interface PlaceDetectionApi {
    /**
     * Retrieves the places the device is likely to be at.
     *
     * @param request filter for the places.
     * @return a pending result with a {@link PlaceLikelihoodBuffer}.
     */
    PendingResult<PlaceLikelihoodBuffer> getCurrentPlace
            (GoogleApiClient apiClient, PlaceFilter request);

    /**
     * Reports that the device is at a place.
     *
     * @param placeReport a {@link PlaceReport} instance to report user location
     * @return a pending result with a {@link Status} object
     */
    PendingResult<Status> reportDeviceAtPlace(GoogleApiClient apiClient, PlaceReport placeReport);
}
