/*
 * Runs when the user picks any filter word in the dislike dialog. It removes this ad from the
 * adapter's ad list and redraws the whole list. The chosen word itself is not used here.
 */
package app.home.listener;

import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.zallalio.fbagame.view.DislikeDialog;

public class DislikeCallback implements DislikeDialog.FilterSelectListener {
    private final FeedAdapter adapter;
    private final TTFeedAd ad;

    public DislikeCallback(FeedAdapter adapter, TTFeedAd ad) {
        this.adapter = adapter;
        this.ad = ad;
    }

    @Override
    public void onFilterSelected(FilterWord element) {
        FeedAdapter.getAds(adapter).remove(ad);
        adapter.notifyDataSetChanged();
    }
}
