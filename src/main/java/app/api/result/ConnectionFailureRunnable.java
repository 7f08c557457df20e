/*
 * Handles a connection failure under the core's lock. If shouldRetry accepts the result, the
 * pending clients are swept and connecting is completed through finishConnecting; otherwise the
 * result is only stored with setPendingFailure. The lock is released in finally on both paths.
 */
package app.api.result;

import com.google.android.gms.common.ConnectionResult;

import java.util.Set;

public class ConnectionFailureRunnable
        implements Runnable
{

    public ConnectionFailureRunnable(CoreFileUtils core, ConnectionResult connectionresult)
    {
        utils = core;
        result = connectionresult;
    }

    @Override
    public void run()
    {
        CoreFileUtils.getLock(utils).lock();
        try {
            if (CoreFileUtils.shouldRetry(utils, result)) {
                // The in-progress flag stays false while the clients are swept and is set back to
                // true just before finishConnecting runs.
                CoreFileUtils.setInProgress(utils, false);
                // disconnect every pending client and record a failure for those without one
                for (Api.ClientKey clientKey : (Set<Api.ClientKey>) CoreFileUtils.getPendingClients(utils)) {
                    // Each pending key is looked up in the client map, so every pending key must
                    // have an entry there.
                    Api.Client client = (Api.Client) CoreFileUtils.getClients(utils).get(clientKey);
                    if (client.isConnected())
                        client.disconnect();
                    // A failure already recorded for a key is kept and is not replaced by code 17.
                    if (!CoreFileUtils.getFailures(utils).containsKey(clientKey))
                        CoreFileUtils.getFailures(utils).put(clientKey, new ConnectionResult(17, null));
                }
                CoreFileUtils.setInProgress(utils, true);
                CoreFileUtils.finishConnecting(utils);
            } else {
                CoreFileUtils.setPendingFailure(utils, result);
            }
        }
        finally {
            CoreFileUtils.getLock(utils).unlock();
        }
    }

    public final ConnectionResult result;
    public final CoreFileUtils utils;
}
