/*
 * Closes the exchange-review alert and then opens CashRecording.
 */
package app.dialog.listener;

import android.app.Activity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import app.download.GameUtils;

import com.zallalio.fbagame.activity.CashRecording;
import com.zallalio.fbagame.view.ExchangeCashDialog;

public class ExchangeCashConfirmListener implements SweetAlertDialog.OnSweetClickListener{
    public final ExchangeCashCallback owner;
    public ExchangeCashConfirmListener(ExchangeCashCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        sDialog.dismiss();
        // The context of the owner's ExchangeCashDialog is cast to Activity, so that dialog must
        // have been built with an Activity context.
        GameUtils.startActivityReusingIntent((Activity) ExchangeCashDialog.getDialogContext(owner.dialog), CashRecording.class);
    }
}
