/*
 * Implements the location API by wrapping each request in an operation object that gets this API
 * and the client, then passing it to GoogleApiClient.execute, which returns the PendingResult.
 * StatusRequest is the base for operations whose only result is a Status. getLastLocation is the
 * one call answered directly, by the FusedLocationClient from LocationServices.getClient. The
 * three requestUpdates overloads differ only in where updates go: a PendingIntent, a listener, or
 * a listener on a given Looper.
 */
package ads.events;

import android.app.PendingIntent;
import android.location.Location;
import android.os.Looper;

import app.api.result.GoogleApiClient;
import app.api.result.PendingResult;
import app.api.result.Result;
import app.location.parcel.LocationApiInterface;
import app.location.parcel.LocationListener;
import app.location.parcel.LocationServices;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;

public class LocationApi implements LocationApiInterface {

    /**
     * Subclasses supply the work. Because the result type is just a Status, toResult returns the
     * Status it was given, unchanged.
     */
    abstract static class StatusRequest extends LocationServices.LocationOp {
        public StatusRequest(GoogleApiClient googleApiClient) {
            super(googleApiClient);
        }

        @Override
        public Result toResult(Status status) {
            return toStatus(status);
        }

        public Status toStatus(Status status) {
            return status;
        }
    }

    @Override
    public Location getLastLocation(GoogleApiClient googleApiClient) {
        FusedLocationClient client = LocationServices.getClient(googleApiClient);
        // Any exception from the client is turned into null, so a caller gets the same null for a
        // failure as for no known location.
        try {
            return client.getLastLocation();
        } catch (Exception unused) {
            return null;
        }
    }

    @Override
    public PendingResult<Status> removeUpdates(GoogleApiClient googleApiClient, PendingIntent pendingIntent) {
        return googleApiClient.execute(new PendingIntentRequest(this, googleApiClient, pendingIntent));
    }

    @Override
    public PendingResult<Status> setMockLocation(GoogleApiClient googleApiClient, Location location) {
        return googleApiClient.execute(new SetMockLocationOp(this, googleApiClient, location));
    }

    @Override
    public PendingResult<Status> requestUpdates(GoogleApiClient googleApiClient, LocationRequest locationRequest, PendingIntent pendingIntent) {
        return googleApiClient.execute(new LocationRequestOp(this, googleApiClient, locationRequest, pendingIntent));
    }

    @Override
    public PendingResult<Status> requestUpdates(GoogleApiClient googleApiClient, LocationRequest locationRequest, LocationListener locationListener) {
        return googleApiClient.execute(new RequestUpdatesListenerOp(this, googleApiClient, locationRequest, locationListener));
    }

    @Override
    public PendingResult<Status> requestUpdates(GoogleApiClient googleApiClient, LocationRequest locationRequest, LocationListener locationListener, Looper looper) {
        return googleApiClient.execute(new RequestUpdatesLooperOp(this, googleApiClient, locationRequest, locationListener, looper));
    }

    @Override
    public PendingResult<Status> removeUpdates(GoogleApiClient googleApiClient, LocationListener locationListener) {
        return googleApiClient.execute(new RemoveUpdatesOp(this, googleApiClient, locationListener));
    }

    @Override
    public PendingResult<Status> setMockMode(GoogleApiClient googleApiClient, boolean z) {
        return googleApiClient.execute(new SetMockModeOp(this, googleApiClient, z));
    }
}
