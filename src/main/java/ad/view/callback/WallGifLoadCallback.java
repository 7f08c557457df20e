/*
 * Completion callback for the FoxWallView gif load. On finish, it shows the wall view when a gif
 * view exists, calls doResponse(0), and reports onReceiveAd then onAdExposure. On failure, it
 * reports onLoadFailed.
 */
package ad.view.callback;

import android.view.View;

import com.selbevia.midunovel.base.util.FoxBaseLogger;
import com.selbevia.midunovel.view.FoxWallView;
import com.selbevia.midunovel.view.imageloader.FoxImageLoaderCalback;

/**
 * 入口处 gif 加载完成后显示 gif 回调
 */
public class WallGifLoadCallback implements FoxImageLoaderCalback {

    public final FoxWallView wallView;

    public WallGifLoadCallback(FoxWallView wallView) {
        this.wallView = wallView;
    }

    @Override
    public void finish() {
        try {
            if (wallView.mGifView != null) {
                wallView.setVisibility(View.VISIBLE);
            }
            // doResponse runs without a check on mTmResponse. An exception from it or from the
            // listener is printed, and the reports after it are skipped.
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
        // Reports load failure whenever a listener is set, without touching the view's visibility.
        if (wallView.mFoxListener != null) {
            wallView.mFoxListener.onLoadFailed();
            FoxBaseLogger.jLog().d("FoxWallView——>onLoadFailed");
        }
    }
}
