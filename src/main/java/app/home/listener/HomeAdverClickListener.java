/*
 * Turns a tap on a home-page advert image into a game action. It copies the first advert entry
 * into a new AppInfo and lets GameUtils dispatch on that entry's action type.
 */
package app.home.listener;

import android.view.View;

import app.download.GameUtils;

import com.zallalio.fbagame.adapter.HomeContentAdapter;
import com.zallalio.fbagame.dao.AppInfo;
import com.zallalio.fbagame.model.DataListBean;

public class HomeAdverClickListener implements View.OnClickListener {
    public final HomeSectionCallback parent;
    public final DataListBean bean;

    public HomeAdverClickListener(HomeSectionCallback parent, DataListBean bean) {
        this.parent = parent;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        AppInfo appInfo = new AppInfo();
        // Only element 0 of getAlist() is read. HomeSectionCallback attaches this listener only
        // after checking that the list is non-empty.
        appInfo.setId(bean.getAlist().get(0).getGid());
        appInfo.setName(bean.getAlist().get(0).getTitle());
        appInfo.setActiontype(bean.getAlist().get(0).getActiontype());
        appInfo.setActionvalue(bean.getAlist().get(0).getActionvalue());
        GameUtils.handleActionType(appInfo, HomeContentAdapter.getActivity(parent.adapter), "100", parent.tag,"");
    }
}
