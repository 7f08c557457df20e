/*
 * Click handler for the DoCheatDialog that opens the VIP purchase screen for a logged-in user and
 * the login screen otherwise, starting either through GameUtils.startActivityReusingIntent.
 */
package app.dialog.listener;

import android.app.Activity;
import android.view.View;

import app.download.GameUtils;

import com.zallalio.fbagame.activity.BuyVipActivity;
import com.zallalio.fbagame.activity.LoginActivity;
import com.zallalio.fbagame.view.DoCheatDialog;

public class DoCheatVipClickListener implements View.OnClickListener {

    public final DoCheatDialog dialog;

    public DoCheatVipClickListener(DoCheatDialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public void onClick(View view) {
        // Each branch casts the dialog's context to Activity, so the dialog must be built with an
        // Activity context or the click throws ClassCastException.
        if(GameUtils.isLoggedIn((Activity) dialog.context)) {
            GameUtils.startActivityReusingIntent((Activity) dialog.context, BuyVipActivity.class);
        } else {
            GameUtils.startActivityReusingIntent((Activity) dialog.context, LoginActivity.class);
        }
    }

}
