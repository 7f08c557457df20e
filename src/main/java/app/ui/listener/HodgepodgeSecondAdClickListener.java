/*
 * Works like the first-ad listener but uses the second AppInfo in the response, passed with the
 * AdListCallback fragment's activity and the arguments "450", "" and "ad".
 */
package app.ui.listener;

import android.view.View;

import com.zallalio.fbagame.dao.AppInfo;
import com.zallalio.fbagame.model.DataListBean;

import app.download.GameUtils;

public class HodgepodgeSecondAdClickListener implements View.OnClickListener {
    public final AdListCallback owner;
    public final DataListBean bean;

    public HodgepodgeSecondAdClickListener(AdListCallback owner, DataListBean bean) {
        this.owner = owner;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // The response must hold at least two entries when the view is tapped.
        AppInfo appInfo = bean.getData().get(1);
        GameUtils.handleActionType(appInfo, owner.fragment.getActivity(), "450", "", "ad");
    }
}
