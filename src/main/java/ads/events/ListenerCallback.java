/*
 * Turns an integer result code into a Status and passes it to the stored result setter;
 * clientHolder is kept but not read here.
 */
package ads.events;

import android.os.RemoteException;

import app.api.result.ApiCalls;

import com.google.android.gms.common.api.Status;

public class ListenerCallback extends ResultCodeCallback {
    public final ApiCalls.ResultSetter callback;
    public final ClientHolder clientHolder;

    public ListenerCallback(ClientHolder clientHolder, ApiCalls.ResultSetter callback) {
        this.clientHolder = clientHolder;
        this.callback = callback;
    }

    @Override
    public void onResult(int i) throws RemoteException {
        this.callback.setResult(new Status(i));
    }
}
