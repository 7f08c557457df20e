/*
 * Close-button handler that tells the listener, when one is set, that the user closed the ad, then
 * always proceeds to the view's target destination via gotoTargetClass.
 */
package ad.view.callback;

import android.view.View;

import com.selbevia.midunovel.base.util.FoxBaseLogger;
import com.selbevia.midunovel.view.FoxShView;

public class ShViewCloseListener implements View.OnClickListener {
    public final FoxShView adView;

    public ShViewCloseListener(FoxShView adView) {
        this.adView = adView;
    }

    @Override
    public void onClick(View v) {
        if (adView.mAdListener != null) {
            adView.mAdListener.onCloseClick();
            FoxBaseLogger.jLog().d("FoxNewShView——>onCloseClick");
        }
        adView.gotoTargetClass();
    }
}
