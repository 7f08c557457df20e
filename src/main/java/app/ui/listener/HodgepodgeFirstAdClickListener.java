/*
 * On tap, passes the first AppInfo of an ad list response to GameUtils.handleActionType, with the
 * activity of the AdListCallback's fragment and the fixed arguments "450", an empty string and
 * "ad".
 */
package app.ui.listener;

import android.view.View;

import com.zallalio.fbagame.dao.AppInfo;
import com.zallalio.fbagame.model.DataListBean;

import app.download.GameUtils;

public class HodgepodgeFirstAdClickListener implements View.OnClickListener {
    public final AdListCallback owner;
    public final DataListBean bean;

    public HodgepodgeFirstAdClickListener(AdListCallback owner, DataListBean bean) {
        this.owner = owner;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        AppInfo appInfo = bean.getData().get(0);
        GameUtils.handleActionType(appInfo, owner.fragment.getActivity(), "450", "", "ad");
    }
}
