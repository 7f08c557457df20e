/*
 * Image-loader callback for the new-style ad view. A failed image is reported to the listener. A
 * finished image starts the one-second countdown, makes the view visible, sends the display
 * response and reports receipt and exposure.
 */
package ad.view.callback;

import android.os.Handler;
import android.view.View;

import com.selbevia.midunovel.base.util.FoxBaseLogger;
import com.selbevia.midunovel.view.FoxNewShView;
import com.selbevia.midunovel.view.imageloader.FoxImageLoaderCalback;

public class NewShLoadCallbackAlt implements FoxImageLoaderCalback {

    public final FoxNewShView adView;

    public NewShLoadCallbackAlt(FoxNewShView adView) {
        super();
        this.adView = adView;
    }

    @Override
    public void failed() {
        if (adView.mAdListener != null) {
            adView.mAdListener.onLoadFailed();
            FoxBaseLogger.jLog().d("FoxNewShView——>onLoadFailed");
        }
    }

    @Override
    public void finish() {
        try {
            int[] countdown = new int[]{FoxNewShView.COUNT_TIME};
            // Handler and runnable are built only when absent and kept on the view, so repeated
            // loads reuse what the first load created.
            if (adView.timerHandler == null) {// 创建
                adView.timerHandler = new Handler();
            }
            if (adView.timerRunnable == null) {// 创建
                adView.timerRunnable = new NewShCountdownAlt(NewShLoadCallbackAlt.this, countdown);
            }
            // The first tick runs one second from now, and later ticks are posted by the runnable
            // itself while the count stays above zero.
            adView.timerHandler.postDelayed(adView.timerRunnable, 1000);

            adView.setVisibility(View.VISIBLE);
            adView.doResponse(0);
            if (adView.mAdListener != null) {
                adView.mAdListener.onReceiveAd();
                adView.mAdListener.onAdExposure();
                FoxBaseLogger.jLog().d("FoxNewShView——>onReceiveAd");
                FoxBaseLogger.jLog().d("FoxNewShView——>onAdExposure");
            }
        } catch (Exception ex) {
            // Any exception here is printed and swallowed, so nothing propagates to the image
            // loader.
            ex.printStackTrace();

        }
    }
}
