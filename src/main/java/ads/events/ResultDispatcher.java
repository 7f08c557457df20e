/*
 * enqueue hands a StatusApiCall to the client's execute and returns its pending result, while
 * StatusCallback converts a status code into a Status for the result setter.
 */
package ads.events;

import android.os.RemoteException;

import app.api.result.ApiCalls;
import app.api.result.GoogleApiClient;
import app.api.result.PendingResult;

import com.google.android.gms.common.api.Status;

public final class ResultDispatcher implements StatusApi {

    @Override
    public PendingResult<Status> enqueue(final GoogleApiClient googleApiClient) {
        return googleApiClient.execute(new StatusApiCall(this, googleApiClient));
    }


    /**
     * Wraps the raw code in a Status and sets it as the call's result.
     */
    static class StatusCallback extends StatusCodeCallback {

        public final ApiCalls.ResultSetter<Status> resultCallback;

        public StatusCallback(ApiCalls.ResultSetter<Status> resultCallback) {
            this.resultCallback = resultCallback;
        }

        @Override
        public void onStatusCode(int statusCode) throws RemoteException {
            resultCallback.setResult(new Status(statusCode));
        }
    }

}
