/*
 * Ticks the splash ad's countTtime field down once per second and refreshes the time label. When
 * the count reaches zero, it notifies the listener of a timeout and continues to the target
 * destination.
 */
package ad.view.callback;

import com.selbevia.midunovel.base.util.FoxBaseLogger;

public class ShViewCountdownTaskAlt implements Runnable {
    public final ShViewImageCallbackAlt callback;

    public ShViewCountdownTaskAlt(ShViewImageCallbackAlt callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.adView.countTtime--;
        if (callback.adView.mTimeView != null) callback.adView.mTimeView.setText(callback.adView.countTtime + " 跳过");

        // Rescheduling stops once the count is zero or below, so a start of 2 times out on the
        // second tick.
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
