/*
 * When run, unwraps the owner with AdEventListener.unwrap and calls onAdOpened on the result,
 * logging a RemoteException at debug level instead of throwing it.
 */
package ads.events;

import android.os.RemoteException;

public class AdOpenedNotifier
  implements Runnable
{
  public final AdEventListener owner;

  public AdOpenedNotifier(AdEventListener owner)
  {
    this.owner = owner;
  }

  @Override
  public void run()
  {
    try
    {
      AdEventListener.unwrap(this.owner).onAdOpened();
    }
    catch (RemoteException localRemoteException)
    {
      AdLog.debug("Could not call onAdOpened.", localRemoteException);
    }
  }
}
