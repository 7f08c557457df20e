/*
 * Responds to taps on a gift row in SoftDetailGiftFragment by showing a short toast with fixed
 * text.
 */
package app.ui.listener;

import com.zallalio.fbagame.adapter.DetailGiftAdapter;
import com.zallalio.fbagame.fragment.SoftDetailGiftFragment;

import app.download.CustomToast;

public class GiftItemClickListener implements DetailGiftAdapter.OnGiftItemClickListener {
    public final SoftDetailGiftFragment fragment;

    public GiftItemClickListener(SoftDetailGiftFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        // The position is checked against the gift list's size, so a tap with no matching gift
        // shows nothing.
        if (fragment.gifts != null && fragment.gifts.size() > position) {
            CustomToast.showShort(SoftDetailGiftFragment.activityOf(fragment), "礼包内容");
        }
    }

}
