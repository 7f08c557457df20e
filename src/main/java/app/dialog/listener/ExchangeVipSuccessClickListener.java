/*
 * Opens BuyVipActivity when the VIP exchange success dialog's button is tapped, and leaves that
 * dialog open.
 */
package app.dialog.listener;

import android.app.Activity;
import android.view.View;

import app.download.GameUtils;

import com.zallalio.fbagame.activity.BuyVipActivity;
import com.zallalio.fbagame.view.ExchangeVIPSuccessDialog;

public class ExchangeVipSuccessClickListener implements View.OnClickListener{
    public final ExchangeVIPSuccessDialog dialog;

    public ExchangeVipSuccessClickListener(ExchangeVIPSuccessDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog's context is cast to Activity, so the dialog must be built with an Activity
        // context.
        GameUtils.startActivityReusingIntent((Activity) ExchangeVIPSuccessDialog.getDialogContext(dialog), BuyVipActivity.class);
    }
}
