/*
 * Listener that forwards onConnected to CoreFileUtils.notifyConnected for the core it was built
 * with; the Bundle is not passed on.
 */
package app.api.result;

import android.os.Bundle;

public class ConnectedCallback
        extends CoreFileUtils.ConnectionListener
{

    public ConnectedCallback(CoreFileUtils core)
    {
        // the superclass is an inner class of CoreFileUtils
        core.super(null);
        owner = core;
    }

    @Override
    public void onConnected(Bundle bundle)
    {
        CoreFileUtils.notifyConnected(owner);
    }

    public final CoreFileUtils owner;
}
