/*
 * Opens SubjectContentActivity for the special-banner item at a fixed position. It first logs
 * event 100 with the item id, the banner title and a one-based slot label, such as "w1" for
 * position 0.
 */
package app.dialog.listener;

import android.content.Intent;
import android.view.View;

import app.download.DownloadStatReporter;

import com.zallalio.fbagame.activity.SubjectContentActivity;
import com.zallalio.fbagame.view.HomeSpecialBanner;
import com.zallalio.fbagame.view.HomeSpecialBanner.HomeSpecialBannerCallback;

public class HomeSpecialBannerClickListener implements View.OnClickListener {
    public final HomeSpecialBannerCallback banner;
    public final int position;

    public HomeSpecialBannerClickListener(HomeSpecialBannerCallback banner, int position) {
        this.banner = banner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The position must lie inside the callback's item list, or get throws
        // IndexOutOfBoundsException. Prefixing "" converts the id to a String, which is the form
        // the report and the "appid" extra take.
        DownloadStatReporter.reportEvent(100, "", "" + HomeSpecialBannerCallback.getItems(banner).get(this.position).getId(), this.banner.homeSpecialBanner.title, "w" + (this.position + 1));
        Intent intent = new Intent();
        intent.setClass(HomeSpecialBanner.getContext(this.banner.homeSpecialBanner), SubjectContentActivity.class);
        intent.putExtra("appid", "" + HomeSpecialBannerCallback.getItems(banner).get(this.position).getId());
        HomeSpecialBanner.getContext(this.banner.homeSpecialBanner).startActivity(intent);
    }
}
