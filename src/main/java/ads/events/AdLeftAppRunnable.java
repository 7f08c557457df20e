/*
 * Tells the listener returned by AdEventListener.getListener that the user left the app. A
 * RemoteException from that call is logged and swallowed, so run never throws it.
 */
package ads.events;

import android.os.RemoteException;

public class AdLeftAppRunnable implements Runnable {
    public final AdEventListener listener;

    public AdLeftAppRunnable(AdEventListener adEventListener) {
        this.listener = adEventListener;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            AdEventListener.getListener(this.listener).onAdLeftApplication();
        } catch (RemoteException e) {
            AdLog.warn("Could not call onAdLeftApplication.", e);
        }
    }
}
