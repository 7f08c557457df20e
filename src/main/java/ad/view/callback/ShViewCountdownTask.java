/*
 * Counts the splash ad down once per second using the view's own countTtime field. Each tick
 * updates the time label, and at zero it reports a timeout and moves on via gotoTargetClass.
 */
package ad.view.callback;

import com.selbevia.midunovel.base.util.FoxBaseLogger;

public class ShViewCountdownTask implements Runnable {
    public final ShViewImageCallback callback;

    public ShViewCountdownTask(ShViewImageCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.adView.countTtime--;
        if (callback.adView.mTimeView != null) callback.adView.mTimeView.setText(callback.adView.countTtime + " 跳过");

        // A count that starts at 1 reaches zero on the first tick and goes straight to the timeout
        // branch.
        if (callback.adView.countTtime > 0) {
            callback.adView.timerHandler.postDelayed(this, 1000);
        } else {
            if (callback.adView.mAdListener != null) {
                callback.adView.mAdListener.onTimeOut();
                FoxBaseLogger.jLog().d("FoxNewShView——>onTimeOut");
            }
            callback.adView.gotoTargetClass();
        }
    }
}
