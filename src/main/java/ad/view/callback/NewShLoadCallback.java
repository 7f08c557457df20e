/*
 * Image-loader callback for the new-style ad view. On failure it reports a load failure. On
 * success it starts the per-second countdown, shows the view, sends the display response and tells
 * the listener the ad was received and exposed.
 */
package ad.view.callback;

import android.os.Handler;
import android.view.View;

import com.selbevia.midunovel.base.util.FoxBaseLogger;
import com.selbevia.midunovel.view.FoxNewShView;
import com.selbevia.midunovel.view.imageloader.FoxImageLoaderCalback;

public class NewShLoadCallback implements FoxImageLoaderCalback {

    public final FoxNewShView adView;

    public NewShLoadCallback(FoxNewShView adView) {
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
            // The handler and countdown runnable are created lazily and stored on the view, so
            // later loads reuse the existing ones.
            if (adView.timerHandler == null) {// 创建
                adView.timerHandler = new Handler();
            }
            if (adView.timerRunnable == null) {// 创建
                adView.timerRunnable = new NewShCountdown(NewShLoadCallback.this, countdown);
            }
            // The first tick comes after one second, and the runnable keeps reposting itself until
            // the count reaches zero.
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
            // Exceptions are printed and swallowed, so this callback never throws back into the
            // image loader.
            ex.printStackTrace();

        }
    }
}
