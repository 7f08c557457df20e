/*
 * Copies info.b(), info.d() and info.e() into the core through its setters and marks it connected,
 * then calls onServiceReady, so all of that state is in place before that call reads it.
 */
package app.api.result;

import com.google.android.gms.common.internal.zzaa;

public class ConnectRunnable
        implements Runnable
{

    public ConnectRunnable(CoreFileUtils core, zzaa serviceInfo)
    {
        utils = core;
        info = serviceInfo;
    }

    @Override
    public void run()
    {
        CoreFileUtils.setBinder(utils, info.b());
        CoreFileUtils.setConnected(utils, true);
        CoreFileUtils.setServiceAccount(utils, info.d());
        CoreFileUtils.setServiceScopes(utils, info.e());
        CoreFileUtils.onServiceReady(utils);
        return;
    }

    public final zzaa info;
    public final CoreFileUtils utils;
}
