package places.api.data;

import com.google.android.gms.location.places.AddPlaceRequest;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.maps.model.LatLngBounds;

import app.api.result.GoogleApiClient;
import app.api.result.PendingResult;

/**
 * Entry point for place lookups.
 */
public interface PlacesApi {
    /**
     * Retrieves information about places that match the specified query. Optionally, restricts
     * results to the specified bounds and/or filter.
     *
     * @param bounds the bounds
     * @param filter the filter
     * @return a pending result with an AutocompletePredictionBuffer of resulting places
     */
    PendingResult<AutocompletePredictionBuffer> getAutocompletePredictions(
            GoogleApiClient apiClient, String query, LatLngBounds bounds,
            AutocompleteFilter filter);

    /**
     * Retrieves place information for the specified place IDs.
     *
     * @param apiClient API client
     * @param placeIds  Array of Place IDs
     * @return a pending result with a {@link PlaceBuffer}.
     */
    PendingResult<PlaceBuffer> getPlaceById(GoogleApiClient apiClient, String... placeIds);

    /**
     * Adds a place.
     *
     * @param apiClient API client
     * @param request   A {@link AddPlaceRequest} instance.
     * @return a pending result with a {@link PlaceBuffer}.
     */
    PendingResult<PlaceBuffer> addPlace(GoogleApiClient apiClient, AddPlaceRequest request);
}
