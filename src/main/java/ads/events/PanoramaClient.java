/*
 * Supplies its PackageUtils base with a start action, an interface descriptor and a converter that
 * turns the bound IBinder into a PanoramaService through its Stub.
 */
package ads.events;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.api.result.GoogleApiClient;
import app.payload.PackageUtils;

/**
 * Client that binds to the Panorama Service.
 */
public class PanoramaClient extends PackageUtils {

    public PanoramaClient(Context context, Looper looper,
                          GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                          GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // Passes 3 and both listeners straight to the base constructor.
        super(context, looper, 3, connectionCallbacks, onConnectionFailedListener);
    }

    public PanoramaService toPanoramaService(IBinder iBinder) {
        return PanoramaService.Stub.asInterface(iBinder);
    }

    @Override
    public IInterface createServiceInterface(IBinder iBinder) {
        // Returns the same object as toPanoramaService, typed as IInterface for the base class.
        return toPanoramaService(iBinder);
    }

    @Override
    public String getStartServiceAction() {
        return "com.google.android.gms.panorama.service.START";
    }

    @Override
    public String getServiceDescriptor() {
        // Must match the descriptor the remote side registers for this interface.
        return "com.google.android.gms.panorama.internal.IPanoramaService";
    }
}
