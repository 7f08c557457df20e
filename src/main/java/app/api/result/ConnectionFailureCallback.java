/*
 * Completes the given pending result with a Status of code 8 whenever the connection fails,
 * whatever the ConnectionResult holds.
 */
package app.api.result;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

public class ConnectionFailureCallback
        implements GoogleApiClient.ConnectionFailedListener
{

    public ConnectionFailureCallback(CoreFileUtils core, StatusPendingResult statuspendingresult)
    {
        utils = core;
        pendingResult = statuspendingresult;
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionresult)
    {
        pendingResult.setResult(new Status(8));
    }

    public final StatusPendingResult pendingResult;
    public final CoreFileUtils utils;
}
