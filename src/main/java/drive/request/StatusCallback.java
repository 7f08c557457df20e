/*
 * Adapts the service's replies for status-only calls onto a Status result setter: an explicit
 * status is passed through unchanged, and a bare success reply becomes RESULT_SUCCESS.
 */
package drive.request;

import android.os.RemoteException;

import app.api.result.ApiCalls;
import com.google.android.gms.common.api.Status;

public class StatusCallback extends DriveCallback {
    public final ApiCalls.ResultSetter<Status> callback;

    public StatusCallback(ApiCalls.ResultSetter<Status> callback) {
        this.callback = callback;
    }

    @Override
    public void onStatusResult(Status status) throws RemoteException {
        callback.setResult(status);
    }

    @Override
    public void onSuccess() throws RemoteException {
        // The success reply carries no status, so the shared success constant is supplied.
        callback.setResult(Status.RESULT_SUCCESS);
    }
}
