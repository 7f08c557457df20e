/*
 * Opens the first advertised app of a mine page banner when the banner is tapped.
 * NewMineAdCallback builds it with the response it just loaded and with itself, which gives access
 * to the mine fragment's activity.
 */
package app.ui.listener;

import android.view.View;

import com.zallalio.fbagame.dao.AppInfo;
import com.zallalio.fbagame.model.DataListBean;

import app.download.GameUtils;

/**
 * Click listener for advert banner.
 */
public class AdBannerClickListener implements View.OnClickListener {
    public final NewMineAdCallback owner;
    public final DataListBean bean;

    public AdBannerClickListener(NewMineAdCallback owner, DataListBean bean) {
        this.owner = owner;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        // Only element 0 is read. NewMineAdCallback attaches this listener only after checking
        // that the data list is non-empty.
        AppInfo appInfo = bean.getData().get(0);
        GameUtils.handleActionType(appInfo, owner.mineFragment.getActivity(), "450", "", "ad");
    }
}
