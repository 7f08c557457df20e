/*
 * Runs a one-second countdown kept in a shared one-element array, updating the view's time label
 * each tick and, once the count reaches zero, telling the listener the ad timed out rather than
 * rescheduling.
 */
package ad.view.callback;

import com.selbevia.midunovel.base.util.FoxBaseLogger;

public class NewShCountdownAlt implements Runnable {
    public final NewShLoadCallbackAlt callback;
    public final int[] countdown;

    public NewShCountdownAlt(NewShLoadCallbackAlt callback, int[] countdown) {
        this.callback = callback;
        this.countdown = countdown;
    }

    @Override
    public void run() {
        // The count drops before it is shown, so a start of 3 displays 2, 1 and 0, and the timeout
        // fires on the third tick.
        countdown[0]--;
        if (callback.adView.mTimeView != null) callback.adView.mTimeView.setText(countdown[0] + " 跳过");

        if (countdown[0] > 0) {
            // 倒计时没完就继续执行
            callback.adView.timerHandler.postDelayed(this, 1000);
        } else {
            // 倒计时结束，通知超时
            if (callback.adView.mAdListener != null) {
                callback.adView.mAdListener.onTimeOut();
                FoxBaseLogger.jLog().d("FoxNewShView——>onTimeOut");
            }
        }
    }
}
