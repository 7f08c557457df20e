/*
 * Operation that, when executed against a fitness client, registers a BLE callback for one device
 * with the client's service. The device is captured at construction. A new result stub built
 * around this operation is passed to the service along with the calling package name.
 */
package ads.events;

import android.os.RemoteException;

import app.api.result.GoogleApiClient;

import com.google.android.gms.fitness.data.BleDevice;
import com.google.android.gms.fitness.request.zzb;

public class DeviceRequestOp extends GoogleFitTrackerApiClient.BaseOp {
    public final ClientHolder client;
    public final BleDevice device;

    public DeviceRequestOp(ClientHolder client,
            GoogleApiClient googleApiClient, BleDevice device) {
        super(googleApiClient);
        this.client = client;
        this.device = device;
    }

    @Override
    public void execute(GoogleFitTrackerApiClient client) throws RemoteException {
    	ResultCallbackStub resultHolder = new ResultCallbackStub(this);
		String packageName = client.getContext().getPackageName();
		((GoogleFitBleApi) client.getService()).registerBleCallback(new zzb(
                device.b(), device, resultHolder, packageName));
    }
}
