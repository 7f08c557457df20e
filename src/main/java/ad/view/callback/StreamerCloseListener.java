/*
 * Close-button handler for the streamer ad view that notifies its listener when one is set, then
 * always hides the view with GONE so it stops taking layout space.
 */
package ad.view.callback;

import android.view.View;

import com.selbevia.midunovel.base.util.FoxBaseLogger;
import com.selbevia.midunovel.view.FoxStreamerView;

public class StreamerCloseListener implements View.OnClickListener {
    public final FoxStreamerView adView;

    public StreamerCloseListener(FoxStreamerView adView) {
        this.adView = adView;
    }

    @Override
    public void onClick(View v) {
        if (null != adView.mFoxListener) {
            adView.mFoxListener.onCloseClick();
            FoxBaseLogger.jLog().d("FoxStreamerView——>onCloseClick");
        }
        adView.setVisibility(View.GONE);
    }
}
