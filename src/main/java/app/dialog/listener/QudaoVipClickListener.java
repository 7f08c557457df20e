/*
 * Opens BuyVipActivity when the user is logged in and LoginActivity otherwise. Either screen
 * starts from the QudaoListDialog's context.
 */
package app.dialog.listener;

import android.app.Activity;
import android.view.View;

import app.download.GameUtils;

import com.zallalio.fbagame.activity.BuyVipActivity;
import com.zallalio.fbagame.activity.LoginActivity;
import com.zallalio.fbagame.view.QudaoListDialog;

public class QudaoVipClickListener implements View.OnClickListener {
    public final QudaoListDialog dialog;

    public QudaoVipClickListener(QudaoListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog's context is cast to Activity, so the dialog must have been built with an
        // Activity or this throws ClassCastException.
        if (GameUtils.isLoggedIn((Activity) dialog.context)) {
            GameUtils.startActivity((Activity) dialog.context, BuyVipActivity.class);
        } else {
            GameUtils.startActivity((Activity) dialog.context, LoginActivity.class);
        }
    }
}
