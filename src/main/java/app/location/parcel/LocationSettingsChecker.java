/*
 * Declares one call that takes a GoogleApiClient and a LocationSettingsRequest and returns a
 * PendingResult that yields a LocationSettingsResult.
 */
package app.location.parcel;

import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

import app.api.result.Result.GoogleApiClient;
import app.api.result.Result.PendingResult;

public interface LocationSettingsChecker {
    PendingResult<LocationSettingsResult> checkSettings(GoogleApiClient googleApiClient, LocationSettingsRequest locationSettingsRequest);
}
