/*
 * Operation that asks the fitness BLE service for its list of devices. The generic
 * run(ApiSpec.Client) casts the client to ApiClient and forwards to the typed run. The typed run
 * wraps this operation in a ResultForwarder and sends it, with the package name of the client's
 * context, via listBleDevices, so a result delivered to the forwarder completes this operation.
 * toResult builds the result from a Status alone through BleDevicesResult.a.
 */
package ads.events;

import android.os.RemoteException;

import app.api.result.ApiSpec;
import app.api.result.GoogleApiClient;
import app.api.result.Result;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.request.zzu;
import com.google.android.gms.fitness.result.BleDevicesResult;

public class ListBleDevicesRequest extends ApiClient.RequestOp {
    public final BleDevicesApi owner;

    public ListBleDevicesRequest(BleDevicesApi bleDevicesApi, GoogleApiClient googleApiClient) {
        super(googleApiClient);
        this.owner = bleDevicesApi;
    }

    public void run(ApiClient apiClient) throws RemoteException {
        BleDevicesApi.ResultForwarder bleDevicesCallback = new BleDevicesApi.ResultForwarder(this);
        String packageName = apiClient.getContext().getPackageName();
        // The cast requires the client's service object to be a GoogleFitBleApi; any other type
        // throws ClassCastException.
        GoogleFitBleApi googleFitBleApi = (GoogleFitBleApi) apiClient.getService();
        googleFitBleApi.listBleDevices(new zzu(bleDevicesCallback, packageName));
    }

    @Override
    public Result toResult(Status status) {
        return createResult(status);
    }

    @Override
    public void run(ApiSpec.Client client) throws RemoteException {
        run((ApiClient) client);
    }

    public BleDevicesResult createResult(Status status) {
        return BleDevicesResult.a(status);
    }
}
