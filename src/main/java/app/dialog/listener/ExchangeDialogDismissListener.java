/*
 * Runs when the exchange dialog opened by JinbiToCashClickListener is dismissed. It asks that
 * listener's JinbiToCashDialog to refresh its balance.
 */
package app.dialog.listener;

import android.content.DialogInterface;

import com.zallalio.fbagame.view.JinbiToCashDialog;

public class ExchangeDialogDismissListener implements DialogInterface.OnDismissListener {
    public final JinbiToCashClickListener listener;

    public ExchangeDialogDismissListener(JinbiToCashClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        JinbiToCashDialog.refreshBalance(listener.dialog);
    }
}
