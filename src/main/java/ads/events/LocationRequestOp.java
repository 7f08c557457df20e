/*
 * Operation that asks a location client to send updates for a location request to a pending
 * intent, then sets a result on itself. The request and intent are captured at construction and
 * used only when execute runs.
 */
package ads.events;

import android.app.PendingIntent;
import android.os.RemoteException;

import app.api.result.GoogleApiClient;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;

public class LocationRequestOp
  extends LocationClient.BaseLocationOp
{
  public final LocationClient client;
  public final PendingIntent intent;
  public final LocationRequest request;
  
  public LocationRequestOp(LocationClient paramLocationClient, GoogleApiClient paramGoogleApiClient, LocationRequest paramLocationRequest, PendingIntent paramPendingIntent)
  {
    super(paramGoogleApiClient);
    this.client = paramLocationClient;
    this.request = paramLocationRequest;
    this.intent = paramPendingIntent;
  }
  
  @Override
  public void execute(LocationClientImpl client2)
    throws RemoteException
  {
	  client2.requestLocationUpdates(this.request, this.intent);
    // Reached only if requestLocationUpdates returns normally, so a RemoteException propagates
    // without setting this result.
    setResult(Status.a);
  }
}
