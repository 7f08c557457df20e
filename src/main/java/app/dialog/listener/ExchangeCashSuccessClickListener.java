/*
 * Opens ActivityAdvance when the exchange-success dialog's button is tapped; the dialog itself is
 * left showing.
 */
package app.dialog.listener;

import android.app.Activity;
import android.view.View;

import app.download.GameUtils;

import com.zallalio.fbagame.activity.ActivityAdvance;
import com.zallalio.fbagame.view.ExchangeCashSuccessDialog;

public class ExchangeCashSuccessClickListener implements View.OnClickListener{
    public final ExchangeCashSuccessDialog dialog;

    public ExchangeCashSuccessClickListener(ExchangeCashSuccessDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The cast requires the dialog to have been built with an Activity context.
        GameUtils.startActivityReusingIntent((Activity) ExchangeCashSuccessDialog.getDialogContext(dialog), ActivityAdvance.class);
    }
}
