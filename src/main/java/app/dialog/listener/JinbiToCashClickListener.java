/*
 * Opens an ExchangeCashDialog for the item selected in the JinbiToCashDialog's adapter. When that
 * exchange dialog is dismissed, the balance is refreshed.
 */
package app.dialog.listener;

import android.view.View;

import com.zallalio.fbagame.view.ExchangeCashDialog;
import com.zallalio.fbagame.view.JinbiToCashDialog;

public class JinbiToCashClickListener implements View.OnClickListener {
    public final JinbiToCashDialog dialog;

    public JinbiToCashClickListener(JinbiToCashDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ExchangeCashDialog exchangeCashDialog = new ExchangeCashDialog(JinbiToCashDialog.getDialogContext(dialog), JinbiToCashDialog.getAdapter(dialog).getSelectedItem());
        exchangeCashDialog.show();
        // Registering the listener after show still works, because it fires on the later
        // dismissal.
        exchangeCashDialog.setOnDismissListener(new ExchangeDialogDismissListener(this));
    }
}
