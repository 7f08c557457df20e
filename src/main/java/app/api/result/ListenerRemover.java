/*
 * Removal callback that deletes a listener holder from the core's listeners collection when
 * TypedApiCall.remove() calls it.
 */
package app.api.result;

public class ListenerRemover
        implements CoreFileUtils.RemovalCallback
{

    public ListenerRemover(CoreFileUtils core)
    {
        utils = core;
    }

    @Override
    public void removeListener(CoreFileUtils.ListenerHolder<?> listenerholder)
    {
        utils.listeners.remove(listenerholder);
    }

    public final CoreFileUtils utils;
}
