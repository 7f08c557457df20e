/*
 * Applies the server's app configuration to process-wide state. The channel and app type go into
 * the App singleton, while the payment flags, server addresses and point values are parsed from
 * embedded JSON strings into static Constants fields. Each section is applied only when its string
 * is present, so a missing section leaves the earlier Constants values untouched. Failure is
 * ignored, so a failed request keeps whatever values were set before.
 */
package app.callback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.net.api.HttpCallback;

import android.app.Activity;

import com.zallalio.fbagame.app.App;
import com.zallalio.fbagame.common.Constants;
import com.zallalio.fbagame.model.AppConfigInfo;


public class AppConfigCallback extends HttpCallback<AppConfigInfo> {
    public final Activity activity;

    public AppConfigCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(AppConfigInfo configResponse) {

        // A null LXWM still sets the channel, to an empty string, so a channel from an earlier
        // response is cleared rather than kept.
        if (configResponse.getData().getLXWM() == null) {
            App.getInstance().setChannel("");
        } else {
            App.getInstance().setChannel(configResponse.getData().getLXWM());
        }

        // Pay must be non-null and non-empty before it is parsed, while the JSON sections below
        // only check for null.
        if (configResponse.getData().getPay() != null && configResponse.getData().getPay().length() > 0) {
            JSONObject object = JSON.parseObject(configResponse.getData().getPay());
            Constants.isAliPay = object.getString("alipay");
            Constants.isWxPay = object.getString("wxpay");
        }
        if (configResponse.getData().getSP() != null) {
            App.getInstance().setAppType(configResponse.getData().getSP());
        }
        if (configResponse.getData().getSERVERS() != null) {
            // {"ip":"","port":"","wsip":"","wsport":""}
            JSONObject object = JSON.parseObject(configResponse.getData().getSERVERS());
            Constants.SERVICE = object.getString("ip");
            Constants.SERVICE_PORT = object.getString("port");
            Constants.WSIP = object.getString("wsip");
            Constants.WSPORT = object.getString("wsport");
        }
        if (configResponse.getData().getPOINT() != null) {
            JSONObject object = JSON.parseObject(configResponse.getData().getPOINT());
            // fastjson's getIntValue yields 0 for a missing key instead of throwing, so an absent
            // point value becomes 0.
            Constants.PLAY_GAME = object.getIntValue("playgame");
            Constants.USER_ONELINE = object.getIntValue("useroneline");
            Constants.TREASURE = object.getIntValue("treasure");
        }
    }

    @Override
    public void onFailure(String errorMessage) {
    }
}
