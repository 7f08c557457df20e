package app.common.base.listener;

import android.view.View;

import com.zallalio.fbagame.dao.AppInfo;
import com.zallalio.fbagame.view.HomeCustBanner;

import app.download.GameUtils;

/**
 * A tap on a module banner page's title opens that game's detail screen.
 */
public class BannerTitleClickListener implements View.OnClickListener {
    public final HomeCustBanner.CustBannerAdapter adapter;
    public final int position;

    public BannerTitleClickListener(HomeCustBanner.CustBannerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        AppInfo app = adapter.apps.get(position);
        HomeCustBanner banner = adapter.homeCustBanner;
        GameUtils.openAppDetailWithStats(banner.context, app, banner.sourceType, "", banner.mid, "w" + (position + 1));
    }
}
