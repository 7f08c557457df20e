/*
 * Turns a tap on an ad entry into an AppInfo built from the first entry of the bean's list. It
 * hands that AppInfo to GameUtils.handleActionType along with the adapter's activity and the tag
 * given at construction.
 */
package app.home.listener;

import android.view.View;

import app.download.GameUtils;
import com.zallalio.fbagame.adapter.CustomizeContentAdapter;
import com.zallalio.fbagame.dao.AppInfo;
import com.zallalio.fbagame.model.DataListBean;

public class AdClickListener implements View.OnClickListener {
    public final CustomizeContentAdapter adapter;
    public final DataListBean bean;
    public final String tag;

    public AdClickListener(CustomizeContentAdapter adapter, DataListBean bean, String tag) {
        this.adapter = adapter;
        this.bean = bean;
        this.tag = tag;
    }

    @Override
    public void onClick(View v) {
        final AppInfo appInfo = new AppInfo();
        // Only the first element of getAlist is read, so the list must hold at least one entry.
        // The numeric gid becomes the string id by concatenating an empty string.
        appInfo.setId(bean.getAlist().get(0).getGid() + "");
        appInfo.setName(bean.getAlist().get(0).getTitle());
        appInfo.setActiontype(bean.getAlist().get(0).getActiontype());
        appInfo.setActionvalue(bean.getAlist().get(0).getActionvalue());
        appInfo.setName(CustomizeContentAdapter.getSourceTag(adapter));
        GameUtils.handleActionType(appInfo, CustomizeContentAdapter.getActivity(adapter), "250", tag, "");
    }
}
