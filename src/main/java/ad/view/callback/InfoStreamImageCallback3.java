/*
 * Reports an info-stream image load to the view's listener: a failure as onLoadFailed and
 * completion as onAdExposure, and nothing without a listener.
 */
package ad.view.callback;

import com.selbevia.midunovel.view.FoxInfoStreamView;
import com.selbevia.midunovel.view.imageloader.FoxImageLoaderCalback;

public class InfoStreamImageCallback3 implements FoxImageLoaderCalback {
    public final FoxInfoStreamView view;

    public InfoStreamImageCallback3(FoxInfoStreamView view) {
        this.view = view;
    }

    @Override
    public void failed() {
        if (null != view.mFoxListener) {
            view.mFoxListener.onLoadFailed();
        }
    }

    @Override
    public void finish() {
        // Exposure is tied to the image finishing loading.
        if (null != view.mFoxListener) {
            view.mFoxListener.onAdExposure();
        }
    }
}
