package app.callback;

import com.alibaba.fastjson.JSONObject;

import app.net.api.HttpCallback;

import com.zallalio.fbagame.activity.MainActivity;
import com.zallalio.fbagame.app.App;
import com.zallalio.fbagame.common.Constants;
import com.zallalio.fbagame.model.AppConfigInfo;

import source.lib.json.JsonParser;

/**
 * Copies server config into App and the static Constants fields; each section is applied only when
 * present.
 */
public class AppConfigCallback extends HttpCallback<AppConfigInfo> {
    public final MainActivity activity;

    public AppConfigCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(AppConfigInfo configResponse) {

        // A missing LXWM value becomes an empty channel string, so the channel is never left null.
        if (configResponse.getData().getLXWM() == null) {
            App.getInstance().setChannel("");
        } else {
            App.getInstance().setChannel(configResponse.getData().getLXWM());
        }

        // The pay flags are updated only when the pay JSON is non-empty; otherwise the previous
        // values stay.
        if (configResponse.getData().getPay() != null && configResponse.getData().getPay().length() > 0) {
            JSONObject object = JsonParser.parseObject(configResponse.getData().getPay());
            Constants.isAliPay = object.y("alipay");
            Constants.isWxPay = object.y("wxpay");
        }
        if (configResponse.getData().getSP() != null) {
            App.getInstance().setAppType(configResponse.getData().getSP());
        }
        if (configResponse.getData().getSERVERS() != null) {
            // {"ip":"","port":"","wsip":"","wsport":""}
            JSONObject object = JsonParser.parseObject(configResponse.getData().getSERVERS());
            Constants.SERVICE = object.y("ip");
            Constants.SERVICE_PORT = object.y("port");
            Constants.WSIP = object.y("wsip");
            Constants.WSPORT = object.y("wsport");
        }
        if (configResponse.getData().getPOINT() != null) {
            JSONObject object = JsonParser.parseObject(configResponse.getData().getPOINT());
            Constants.PLAY_GAME = object.q("playgame");
            Constants.USER_ONELINE = object.q("useroneline");
            Constants.TREASURE = object.q("treasure");
        }
    }

    /**
     * A failed request changes nothing, so earlier Constants values stay in effect.
     */
    @Override
    public void onFailure(String errorMessage) {
    }
}
