/*
 * Completion callback for the FoxWallView static image load. When loading finishes, it shows the
 * wall view if an image view exists, calls doResponse(0), and reports onReceiveAd and then
 * onAdExposure. When loading fails, it reports onLoadFailed.
 */
package ad.view.callback;

import android.view.View;

import com.selbevia.midunovel.base.util.FoxBaseLogger;
import com.selbevia.midunovel.view.FoxWallView;
import com.selbevia.midunovel.view.imageloader.FoxImageLoaderCalback;

/**
 * 入口处图片加载完后展示图片回调
 */
public class WallImageLoadCallback implements FoxImageLoaderCalback {

    public final FoxWallView wallView;

    public WallImageLoadCallback(FoxWallView wallView) {
        this.wallView = wallView;
    }

    @Override
    public void finish() {
        try {
            if (wallView.mImageView != null) {
                wallView.setVisibility(View.VISIBLE);
            }
            // No response check precedes this call. An exception is printed, and the receive and
            // exposure reports that had not yet run are skipped.
            wallView.doResponse(0);
            if (wallView.mFoxListener != null) {
                wallView.mFoxListener.onReceiveAd();
                wallView.mFoxListener.onAdExposure();
                FoxBaseLogger.jLog().d("FoxWallView——>onReceiveAd");
                FoxBaseLogger.jLog().d("FoxWallView——>onAdExposure");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void failed() {
        // The failure report needs only a listener; the wall view's visibility is left unchanged.
        if (wallView.mFoxListener != null) {
            wallView.mFoxListener.onLoadFailed();
            FoxBaseLogger.jLog().d("FoxWallView——>onLoadFailed");
        }
    }
}
