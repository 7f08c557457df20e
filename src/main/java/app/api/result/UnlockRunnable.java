/*
 * Runs CoreFileUtils.finishConnecting under the core's lock and releases the lock in finally, even
 * if that call throws.
 */
package app.api.result;

public class UnlockRunnable
        implements Runnable
{

    public UnlockRunnable(CoreFileUtils core)
    {
        utils = core;
    }

    @Override
    public void run()
    {
        CoreFileUtils.getLock(utils).lock();
        try {
            CoreFileUtils.finishConnecting(utils);
        }
        finally {
            CoreFileUtils.getLock(utils).unlock();
        }
        return;
    }

    public final CoreFileUtils utils;
}
