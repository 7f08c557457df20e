/*
 * Turns a tap on an advertisement into the app's shared action handling. The first entry of the
 * section's ad list is copied into an AppInfo, and GameUtils.handleActionType receives it along
 * with the adapter's activity, the source code "200" and the section's moreTitle.
 */
package app.home.listener;

import android.view.View;

import com.zallalio.fbagame.adapter.ChoiceContentAdapter;
import com.zallalio.fbagame.dao.AppInfo;
import com.zallalio.fbagame.model.DataListBean;

import app.download.GameUtils;

public class AdverClickListener implements View.OnClickListener {
    public final ChoiceSectionCallback parent;
    public final DataListBean bean;

    public AdverClickListener(ChoiceSectionCallback choiceSectionCallback, DataListBean dataListBean) {
        parent = choiceSectionCallback;
        bean = dataListBean;
    }

    @Override
    public void onClick(View view) {
        AppInfo info = new AppInfo();
        // Index 0 exists because ChoiceSectionCallback attaches this listener only after checking
        // that alist is non-empty. The numeric gid becomes a String by appending "".
        info.setId(bean.getAlist().get(0).getGid() + "");
        info.setName(bean.getAlist().get(0).getTitle());
        info.setActiontype(bean.getAlist().get(0).getActiontype());
        info.setActionvalue(bean.getAlist().get(0).getActionvalue());
        GameUtils.handleActionType(info, ChoiceContentAdapter.getActivity(parent.adapter), "200", parent.moreTitle, "");
    }
}
