/*
 * Responds to the splash ad's image load. Failure notifies the listener and jumps to the target
 * destination. Success starts the one-second countdown, makes the view visible, sends the display
 * response and reports receipt and exposure.
 */
package ad.view.callback;

import android.os.Handler;
import android.view.View;

import com.selbevia.midunovel.base.util.FoxBaseLogger;
import com.selbevia.midunovel.view.FoxShView;
import com.selbevia.midunovel.view.imageloader.FoxImageLoaderCalback;

public class ShViewImageCallbackAlt implements FoxImageLoaderCalback {
    public final FoxShView adView;

    public ShViewImageCallbackAlt(FoxShView adView) {
        this.adView = adView;
    }

    @Override
    public void failed() {
        if (adView.mAdListener != null) {
            adView.mAdListener.onLoadFailed();
            FoxBaseLogger.jLog().d("FoxNewShView——>onLoadFailed");
        }

        adView.gotoTargetClass();
    }

    @Override
    public void finish() {
        // The handler and task are created only when missing and live on the view, so the click
        // handler can remove the same runnable later.
        if (adView.timerHandler == null) {// 创建
            adView.timerHandler = new Handler();
        }
        if (adView.timerRunnable == null) {// 创建
            adView.timerRunnable = new ShViewCountdownTaskAlt(this);
        }
        adView.timerHandler.postDelayed(adView.timerRunnable, 1000);

        adView.setVisibility(View.VISIBLE);
        adView.doResponse(0);
        if (adView.mAdListener != null) {
            adView.mAdListener.onReceiveAd();
            adView.mAdListener.onAdExposure();
            FoxBaseLogger.jLog().d("FoxNewShView——>onReceiveAd");
            FoxBaseLogger.jLog().d("FoxNewShView——>onAdExposure");
        }
    }
}
