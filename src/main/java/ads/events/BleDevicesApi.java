/*
 * Implements BleApi by wrapping each call in an operation object that gets this API and the
 * client, then handing that object to the GoogleApiClient. listDevices, startScan and
 * registerCallback go through enqueue, while removeAddress, removeDeviceRequest and
 * removeAddressRequest go through execute. removeDevice reuses removeAddressRequest with the value
 * from bleDevice.b(). The nested ResultForwarder is the callback that carries a service reply back
 * into a ResultSetter.
 */
package ads.events;

import app.api.result.ApiCalls.ResultSetter;
import app.api.result.GoogleApiClient;
import app.api.result.PendingResult;
import app.fitness.BleApi;
import app.fitness.internal.BleCallback;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.BleDevice;
import com.google.android.gms.fitness.request.StartBleScanRequest;
import com.google.android.gms.fitness.result.BleDevicesResult;

public class BleDevicesApi implements BleApi {

    /**
     * Completes whatever ResultSetter it wraps with the BleDevicesResult it is handed.
     * ListBleDevicesRequest passes itself as that setter.
     */
    static class ResultForwarder extends BleDevicesCallback.BleDevicesCallbackStub {
        public final ResultSetter<BleDevicesResult> resultHolder;

        public ResultForwarder(ResultSetter<BleDevicesResult> resultSetter) {
            this.resultHolder = resultSetter;
        }

        @Override
        public void onDevicesResult(BleDevicesResult bleDevicesResult) {
            this.resultHolder.setResult(bleDevicesResult);
        }
    }

    @Override
    public PendingResult<BleDevicesResult> listDevices(GoogleApiClient googleApiClient) {
        return googleApiClient.enqueue(new ListBleDevicesRequest(this, googleApiClient));
    }

    @Override
    public PendingResult<Status> removeDevice(GoogleApiClient googleApiClient, BleDevice bleDevice) {
        // Builds the same operation as removeAddressRequest, so both paths share one op type and
        // both go through execute.
        return removeAddressRequest(googleApiClient, bleDevice.b());
    }

    @Override
    public PendingResult<Status> startScan(GoogleApiClient googleApiClient, StartBleScanRequest startBleScanRequest) {
        return googleApiClient.enqueue(new StartBleScanOp(this, googleApiClient, startBleScanRequest));
    }

    @Override
    public PendingResult<Status> registerCallback(GoogleApiClient googleApiClient, BleCallback bleCallback) {
        return googleApiClient.enqueue(new RegisterBleCallbackOp(this, googleApiClient, bleCallback));
    }

    @Override
    public PendingResult<Status> removeAddress(GoogleApiClient googleApiClient, String str) {
        return googleApiClient.execute(new RemoveAddressOp(this, googleApiClient, str));
    }

    @Override
    public PendingResult<Status> removeDeviceRequest(GoogleApiClient googleApiClient, BleDevice bleDevice) {
        return googleApiClient.execute(new BleDeviceOp(this, googleApiClient, bleDevice));
    }

    @Override
    public PendingResult<Status> removeAddressRequest(GoogleApiClient googleApiClient, String str) {
        return googleApiClient.execute(new RemoveAddressRequestOp(this, googleApiClient, str));
    }
}
