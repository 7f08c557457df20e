/*
 * Status listener that completes a pending result and can then disconnect a client.
 */
package app.api.result;

import com.google.android.gms.common.api.Status;

public class ResultRunnable
        implements ResultListener
{

    public ResultRunnable(CoreFileUtils core, StatusPendingResult statuspendingresult, boolean flag, GoogleApiClient googleapiclient)
    {
        utils = core;
        pendingResult = statuspendingresult;
        shouldDisconnect = flag;
        client = googleapiclient;
    }

    /**
     * When na() is true and the core is connected, reconnect runs before the pending result is
     * set; the client is disconnected last, and only when shouldDisconnect was true.
     */
    public void handleStatus(Status status)
    {
        if (status.na() && utils.isConnected())
            utils.reconnect();
        pendingResult.setResult(status);
        if (shouldDisconnect)
            client.disconnect();
    }

    @Override
    public void onResult(Result result)
    {
        // Only Status results can arrive here; any other Result fails the cast.
        handleStatus((Status)result);
    }

    public final GoogleApiClient client;
    public final StatusPendingResult pendingResult;
    public final boolean shouldDisconnect;
    public final CoreFileUtils utils;
}
