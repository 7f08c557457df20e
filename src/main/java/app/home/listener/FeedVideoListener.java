/*
 * Video listener for feed ads that logs only progress updates and completion, at error level under
 * the tag VideoAdListener. The load, error, start, pause and resume callbacks are accepted and
 * left empty, so those events have no effect.
 */
package app.home.listener;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTFeedAd;

public class FeedVideoListener implements TTFeedAd.VideoAdListener {
    private final FeedAdapter adapter;

    public FeedVideoListener(FeedAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onVideoLoad(TTFeedAd ad) {
    }

    @Override
    public void onVideoError(int errorCode, int extraCode) {
    }

    @Override
    public void onVideoAdStartPlay(TTFeedAd ad) {
    }

    @Override
    public void onVideoAdPaused(TTFeedAd ad) {
    }

    @Override
    public void onVideoAdContinuePlay(TTFeedAd ad) {
    }

    @Override
    public void onProgressUpdate(long current, long duration) {
        // Both values are logged exactly as the SDK passes them, with no unit conversion or
        // rounding.
        Log.e("VideoAdListener", "===onProgressUpdate current:" + current + " duration:" + duration);
    }

    @Override
    public void onVideoAdComplete(TTFeedAd ad) {
        Log.e("VideoAdListener", "===onVideoAdComplete");
    }
}
