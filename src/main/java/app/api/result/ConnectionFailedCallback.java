/*
 * On a failed connection, records a new ConnectionResult with code 8 as the core's failure while
 * holding the core's lock, so the write does not interleave with other work done under that lock.
 */
package app.api.result;

import com.google.android.gms.common.ConnectionResult;

public class ConnectionFailedCallback
        implements GoogleApiClient.ConnectionFailedListener
{

    public ConnectionFailedCallback(CoreFileUtils core)
    {
        utils = core;
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionresult)
    {
        CoreFileUtils.getLock(utils).lock();
        try {
            CoreFileUtils.setFailure(utils, new ConnectionResult(8, null));
        }
        finally {
            CoreFileUtils.getLock(utils).unlock();
        }
        return;
    }

    public final CoreFileUtils utils;
}
