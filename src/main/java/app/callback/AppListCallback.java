/*
 * Handles the app-list response for MainActivity. It scans every returned AppInfo, and for each
 * one whose exts field is "1" while the app config value is also "1", it starts a download through
 * GameLaunchHelper with the source tag "zdxz". A null response returns early, and failures are
 * ignored.
 */
package app.callback;

import app.download.AppConfigUtil;
import app.download.GameLaunchHelper;
import app.net.api.HttpCallback;
import com.zallalio.fbagame.activity.MainActivity;
import com.zallalio.fbagame.dao.AppInfo;
import com.zallalio.fbagame.model.DataListBean;

import java.util.List;

public class AppListCallback extends HttpCallback<DataListBean> {

    public final MainActivity activity;

    public AppListCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(DataListBean dataListBean) {
        if (dataListBean == null) {
            return;
        }
        List<AppInfo> appInfos = dataListBean.getData();
        if (appInfos.size() > 0) {
            for (int i = 0; i < appInfos.size(); i++) {
                if (appInfos.get(i).getExts().equals("1")) {
                    // The config value is read again for each matching item, so it gates every
                    // automatic download.
                    if (AppConfigUtil.getConfigValue().equals("1")) {
                        GameLaunchHelper.handleDownloadClick(appInfos.get(i), activity, 0, "zdxz", "", "");
                    }
                }
            }
        }
    }

    @Override
    public void onFailure(String msg) {
    }
}
