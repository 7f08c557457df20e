/*
 * Starts WeChat binding from the cash screen. If a non-empty openid is already stored, it only
 * shows an already-bound toast. Otherwise it sets page index 1 on App and sends a WeChat SendAuth
 * request with the snsapi_userinfo scope.
 */
package app.callback;

import android.view.View;

import app.data.AppPrefs;
import app.download.CustomToast;

import com.zallalio.fbagame.activity.ActivityAdvance;
import com.zallalio.fbagame.app.App;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

/**
 * 微信绑定;
 */
public class WeChatBindClickListener implements View.OnClickListener {
    public final ActivityAdvance activity;

    public WeChatBindClickListener(ActivityAdvance activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (AppPrefs.getOpenid(activity) != null && AppPrefs.getOpenid(activity).length() > 0) {
            CustomToast.showShort(activity, "已绑定微信号");
        } else {
            App.getInstance().setPageIndex(1);
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            // The current time in milliseconds is used as the request state, so each request
            // carries a fresh value.
            req.state = System.currentTimeMillis() + "";
            activity.wxApi.sendReq(req);
        }
    }
}
