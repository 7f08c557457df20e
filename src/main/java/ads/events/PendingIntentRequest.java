/*
 * Location operation that stops updates delivered to the stored PendingIntent; as a StatusRequest,
 * its result is a Status. setResult(Status.a) runs only after removeLocationUpdates returns, so a
 * RemoteException propagates and leaves the result unset.
 */
package ads.events;

import android.app.PendingIntent;
import android.os.RemoteException;

import app.api.result.GoogleApiClient;

import com.google.android.gms.common.api.Status;

public class PendingIntentRequest extends LocationApi.StatusRequest {
    public final LocationApi owner;
    public final PendingIntent pendingIntent;

    public PendingIntentRequest(LocationApi locationApi, GoogleApiClient googleApiClient, PendingIntent pendingIntent) {
        super(googleApiClient);
        this.owner = locationApi;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public void run(FusedLocationClient locationClient) throws RemoteException {
        locationClient.removeLocationUpdates(this.pendingIntent);
        setResult(Status.a);
    }
}
