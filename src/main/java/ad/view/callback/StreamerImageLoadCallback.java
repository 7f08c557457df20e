/*
 * Completion callback for the FoxStreamerView static image load. On finish, it shows the view when
 * an image view exists. If mTmResponse is set, it then calls doResponse(0) and reports onReceiveAd
 * before onAdExposure. On failure, it reports onLoadFailed.
 */
package ad.view.callback;

import android.view.View;

import com.selbevia.midunovel.base.util.FoxBaseLogger;
import com.selbevia.midunovel.view.FoxStreamerView;
import com.selbevia.midunovel.view.imageloader.FoxImageLoaderCalback;

/**
 * FoxStreamerView 加载图片回调
 */
public class StreamerImageLoadCallback implements FoxImageLoaderCalback {

    public final FoxStreamerView streamerView;

    public StreamerImageLoadCallback(FoxStreamerView streamerView) {
        this.streamerView = streamerView;
    }

    @Override
    public void finish() {
        if (streamerView.mImageView != null){
            streamerView.setVisibility(View.VISIBLE);
        }

        // The reports depend on mTmResponse, which the request callback stores. Without it the
        // view may be visible but nothing is reported, and exceptions here reach the caller.
        if (streamerView.mTmResponse != null){
            streamerView.doResponse(0);
            if (streamerView.mFoxListener != null) {
                streamerView.mFoxListener.onReceiveAd();
                streamerView.mFoxListener.onAdExposure();
                FoxBaseLogger.jLog().d("FoxStreamerView——>onReceiveAd");
                FoxBaseLogger.jLog().d("FoxStreamerView——>onAdExposure");
            }
        }
    }

    @Override
    public void failed() {
        // No state is checked before reporting the failure beyond the listener being set.
        if (streamerView.mFoxListener != null) {
            streamerView.mFoxListener.onLoadFailed();
            FoxBaseLogger.jLog().d("FoxStreamerView——>onLoadFailed");
        }
    }
}
