/*
 * Wraps an ad event listener so its ad-closed callback can run as a task, logging any
 * RemoteException from the call rather than letting it escape run.
 */
package ads.events;

import android.os.RemoteException;

public class AdClosedRunnable implements Runnable {
    public final AdEventListener adListener;

    public AdClosedRunnable(AdEventListener adEventListener) {
        this.adListener = adEventListener;
    }

    @Override
    public void run() {
        try {
            AdEventListener.getListener(this.adListener).onAdClosed();
        } catch (RemoteException e) {
            Logger.logException("Could not call onAdClosed.", e);
        }
    }
}
