/*
 * Routes a click on the cheat dialog. When the App singleton's isAgreed flag is set, the dialog's
 * own callback gets the dialog. Otherwise the user is sent to BuyVipActivity if GameUtils reports
 * a login, or to LoginActivity if not.
 */
package app.dialog.listener;

import android.app.Activity;
import android.view.View;

import com.zallalio.fbagame.activity.BuyVipActivity;
import com.zallalio.fbagame.activity.LoginActivity;
import com.zallalio.fbagame.app.App;
import com.zallalio.fbagame.view.DoCheatDialog;

import app.download.GameUtils;

/**
 * 作弊弹窗点击监听器
 * 已开通则直接回调，否则按登录状态跳转购买 VIP 或登录页面。
 */
public class CheatDialogClickListener implements View.OnClickListener {

    /**
     * The dialog's callback and context feed every branch of onClick.
     */
    public final DoCheatDialog dialog;

    public CheatDialogClickListener(DoCheatDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // RewardResultUserPointCallback sets this app-wide flag from the length of membertime.
        if (App.getInstance().isAgreed()) {
            dialog.callback.onCheatDialog(dialog);
        } else {
            // The context is cast to Activity on both paths, so the dialog must be built with an
            // Activity.
            if (GameUtils.isLoggedIn((Activity) dialog.context)) {
                GameUtils.startActivityReusingIntent((Activity) dialog.context, BuyVipActivity.class);
            } else {
                GameUtils.startActivityReusingIntent((Activity) dialog.context, LoginActivity.class);
            }
        }
    }
}
