/*
 * Applies a server config response to the create-room screen: when the VSTIP field is present it
 * is parsed as a JSON object whose "color" and "data" strings set the tip label's colour and text.
 * A failed request is ignored.
 */
package app.qualeza.callbacks;

import android.graphics.Color;

import com.zallalio.fbagame.activity.qualeza.CreateRoomUI;
import com.zallalio.fbagame.model.AppConfigInfo;

import app.net.api.HttpCallback;

import com.alibaba.fastjson.JSON;

public class AppConfigCallback extends HttpCallback<AppConfigInfo> {
    public final CreateRoomUI roomUi;
    public AppConfigCallback(CreateRoomUI ui) {
        this.roomUi= ui;
    }

    public void onSuccess(AppConfigInfo data) {
        if(data.getData().getVSTIP()!=null) {
            com.alibaba.fastjson.JSONObject object = JSON.parseObject(data.getData().getVSTIP());
            // If the color string cannot be parsed, an exception is thrown here and the text on
            // the next line is not set.
            CreateRoomUI.getTishiContent(roomUi).setTextColor(Color.parseColor(object.getString("color")));
            CreateRoomUI.getTishiContent(roomUi).setText(object.getString("data"));
        }
    }

    public void onFailure(String errMsg) {
    }
}
