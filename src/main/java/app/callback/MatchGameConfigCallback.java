/*
 * Applies the app config fetched for the match settings page: contact info, app type, net room
 * status, and the server and websocket address constants. In both the success and failure paths it
 * loads the cheat list, from cache when the network type is "-1" and from the server otherwise.
 */
package app.callback;

import com.alibaba.fastjson.JSONObject;
import com.zallalio.fbagame.activity.MatchGameSettingsUI;
import com.zallalio.fbagame.app.App;
import com.zallalio.fbagame.common.Constants;
import com.zallalio.fbagame.model.AppConfigInfo;
import app.download.AppConfigUtil;
import app.net.api.HttpCallback;
import com.alibaba.fastjson.JSON;

/**
 * 获取 App 配置的回调
 * 解析配置，设置联系方式、服务器地址
 */
public class MatchGameConfigCallback extends HttpCallback<AppConfigInfo> {
    public final MatchGameSettingsUI ui;

    /**
     * 构造函数
     */
    public MatchGameConfigCallback(MatchGameSettingsUI ui) {
        this.ui = ui;
    }

    /**
     * 解析配置信息（联系方式、特殊配置、服务器、金手指）
     */
    @Override
    public void onSuccess(AppConfigInfo response) {
        // A null contact value becomes "" instead of keeping the old one. By contrast, a null app
        // type, room status or server field leaves the previous value in place.
        if (response.getData().getLXWM() == null) {
            App.getInstance().setContactInfo("");
        } else {
            App.getInstance().setContactInfo(response.getData().getLXWM());
        }
        if (response.getData().getSP() != null) {
            App.getInstance().setAppType(response.getData().getSP());
        }
        // A network type of "-1" selects the cached cheat list instead of a server fetch.
        if (AppConfigUtil.getNetworkType().equals("-1")) {
            MatchGameSettingsUI.loadCachedCheats(ui);
        } else {
            MatchGameSettingsUI.fetchCheats(ui);
        }
        if (response.getData().getISSERVERSPLAY() != null) {
            MatchGameSettingsUI.setNetRoomStatus(ui, response.getData().getISSERVERSPLAY());
        }
        if (response.getData().getSERVERS() != null) {
            // SERVERS holds a JSON object string; its ip, port, wsip and wsport fields overwrite
            // the shared static constants.
            JSONObject jsonServer = JSON.parseObject(response.getData().getSERVERS());
            Constants.SERVICE = jsonServer.getString("ip");
            Constants.SERVICE_PORT = jsonServer.getString("port");
            Constants.WSIP = jsonServer.getString("wsip");
            Constants.WSPORT = jsonServer.getString("wsport");
        }
    }

    /**
     * 失败回调，仍然尝试加载金手指
     */
    @Override
    public void onFailure(String error) {
        // This is the same cheat-loading branch as on success, so a config failure still fills the
        // cheat list.
        if (AppConfigUtil.getNetworkType().equals("-1")) {
            MatchGameSettingsUI.loadCachedCheats(ui);
        } else {
            MatchGameSettingsUI.fetchCheats(ui);
        }
    }
}
