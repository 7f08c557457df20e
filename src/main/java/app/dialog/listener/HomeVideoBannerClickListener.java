/*
 * Click handler for a video-banner slot. It opens the item at its position through
 * GameUtils.openAppDetailWithStats, passing the banner's typeId, its mid and a one-based slot
 * label, so position 2 is sent as "w3".
 */
package app.dialog.listener;

import android.view.View;

import app.download.GameUtils;

import com.zallalio.fbagame.view.HomeVideoBanner;
import com.zallalio.fbagame.view.HomeVideoBanner.HomeVideoBannerCallback;

public class HomeVideoBannerClickListener implements View.OnClickListener {
    public final HomeVideoBannerCallback banner;
    public final int position;

    public HomeVideoBannerClickListener(HomeVideoBannerCallback banner, int position) {
        this.banner = banner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        GameUtils.openAppDetailWithStats(HomeVideoBanner.getContext(banner.homeVideoBanner), HomeVideoBannerCallback.getItems(banner).get(position),
                banner.homeVideoBanner.typeId, "", banner.homeVideoBanner.mid, "w" + (position + 1));
    }
}
