/*
 * Client for the ads gservices value service, built on BoundServiceClient with the context's main
 * looper and 46. It supplies the start action and descriptor strings and converts the bound binder
 * into GservicesValueService through its Stub. getServiceInterface casts whatever
 * super.getService() returns, which can throw DeadObjectException.
 */
package ads.events;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;

import app.api.result.GoogleApiClient;
import app.payload.BoundServiceClient;

@Keep
public class GservicesClient extends BoundServiceClient {

    /**
     * Stored from the constructor but not read in this class.
     */
    public final int apiVersion;

    public GservicesClient(Context context, GoogleApiClient.ConnectedListener connectedListener, GoogleApiClient.ConnectionFailedListener connectionFailedListener, int versionCode) {
        super(context, context.getMainLooper(), 46, connectedListener, connectionFailedListener);
        this.apiVersion = versionCode;
    }

    @Override
    public IInterface createInterface(IBinder binder) {
        return toInterface(binder);
    }

    public GservicesValueService toInterface(IBinder binder) {
        return GservicesValueService.Stub.asInterface(binder);
    }

    @Override
    public String getStartServiceAction() {
        return "com.google.android.gms.ads.gservice.START";
    }

    @Override
    public String getServiceDescriptor() {
        return "com.google.android.gms.ads.internal.gservice.IGservicesValueService";
    }

    /**
     * The cast relies on the bound interface being the one toInterface produced.
     */
    public GservicesValueService getServiceInterface() throws DeadObjectException {
        return (GservicesValueService) super.getService();
    }
}
