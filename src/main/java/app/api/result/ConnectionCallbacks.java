/*
 * Connection listener that, on connect, hands the client in clientRef and the pending result to
 * CoreFileUtils.connectClient with the flag true; suspension does nothing.
 */
package app.api.result;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

public class ConnectionCallbacks
        implements GoogleApiClient.ConnectionCallbacksListener
{

    public ConnectionCallbacks(CoreFileUtils core, AtomicReference atomicreference, StatusPendingResult statuspendingresult)
    {
        utils = core;
        clientRef = atomicreference;
        pendingResult = statuspendingresult;
    }

    @Override
    public void onConnectionSuspended(int i)
    {
    }

    @Override
    public void onConnected(Bundle bundle)
    {
        // The client is read from the reference when the callback runs, so it may be stored after
        // this listener is built.
        CoreFileUtils.connectClient(utils, (GoogleApiClient) clientRef.get(), pendingResult, true);
    }

    public final AtomicReference clientRef;
    public final StatusPendingResult pendingResult;
    public final CoreFileUtils utils;
}
