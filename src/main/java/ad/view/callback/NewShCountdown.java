/*
 * Counts an ad down once per second on the view's handler, refreshing the time label and, when the
 * count reaches zero, reporting a timeout to the listener instead of posting itself again.
 */
package ad.view.callback;

import com.selbevia.midunovel.base.util.FoxBaseLogger;

public class NewShCountdown implements Runnable {
    public final NewShLoadCallback callback;
    public final int[] countdown;

    public NewShCountdown(NewShLoadCallback callback, int[] countdown) {
        this.callback = callback;
        this.countdown = countdown;
    }

    @Override
    public void run() {
        // Decrementing before display means a start of 3 shows 2, 1, then 0, and the timeout fires
        // on the third tick.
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
