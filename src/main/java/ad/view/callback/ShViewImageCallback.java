/*
 * Image-loader callback for the splash ad view. A failed image reports a load failure and moves
 * straight to the target destination. A loaded image starts the countdown, shows the view, sends
 * the display response and reports receipt and exposure.
 */
package ad.view.callback;

import android.os.Handler;
import android.view.View;

import com.selbevia.midunovel.base.util.FoxBaseLogger;
import com.selbevia.midunovel.view.FoxShView;
import com.selbevia.midunovel.view.imageloader.FoxImageLoaderCalback;

public class ShViewImageCallback implements FoxImageLoaderCalback {
    public final FoxShView adView;

    public ShViewImageCallback(FoxShView adView) {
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
        // Handler and countdown task are created once and stored on the view, where the click
        // handler later finds them to cancel the pending tick.
        if (adView.timerHandler == null) {// 创建
            adView.timerHandler = new Handler();
        }
        if (adView.timerRunnable == null) {// 创建
            adView.timerRunnable = new ShViewCountdownTask(this);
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
