/*
 * Sends a click on the point dialog's VIP button to BuyVipActivity when GameUtils reports a login,
 * otherwise to LoginActivity. CheatDialogClickListener uses the same routing when the App flag is
 * not set.
 */
package app.dialog.listener;

import android.app.Activity;
import android.view.View;

import com.zallalio.fbagame.activity.BuyVipActivity;
import com.zallalio.fbagame.activity.LoginActivity;
import com.zallalio.fbagame.view.DoPointDialog;

import app.download.GameUtils;

/**
 * DoPointDialog VIP 按钮点击监听器
 * 检查登录状态，未登录跳转 LoginActivity，否则跳转 BuyVipActivity。
 */
public class DoPointVipClickListener implements View.OnClickListener {

    public final DoPointDialog dialog;

    public DoPointVipClickListener(DoPointDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Every call casts the dialog context to Activity, so the dialog must be created with one.
        if (GameUtils.isLoggedIn((Activity) dialog.context)) {
            GameUtils.startActivityReusingIntent((Activity) dialog.context, BuyVipActivity.class);
        } else {
            GameUtils.startActivityReusingIntent((Activity) dialog.context, LoginActivity.class);
        }
    }
}
