/*
 * Forwards each of the five ad callbacks that the binder base receives to the wrapped AdListener,
 * one to one, passing the int code to onAdFailedToLoad unchanged.
 */
package ads.events;

import ads.client.AdListener;

@Keep
public final class AdListenerAdapter extends AdListenerBinder.AdListenerBase
{
  /**
   * The field is not null-checked, so a null listener makes every callback throw
   * NullPointerException.
   */
  public final AdListener listener;

  public AdListenerAdapter(AdListener listener)
  {
    this.listener = listener;
  }

  @Override
  public void onAdClosed()
  {
    listener.onAdClosed();
  }

  @Override
  public void onAdFailedToLoad(int paramInt)
  {
    listener.onAdFailedToLoad(paramInt);
  }

  @Override
  public void onAdLeftApplication()
  {
    listener.onAdLeftApplication();
  }

  @Override
  public void onAdLoaded()
  {
    listener.onAdLoaded();
  }

  @Override
  public void onAdOpened()
  {
    listener.onAdOpened();
  }
}
