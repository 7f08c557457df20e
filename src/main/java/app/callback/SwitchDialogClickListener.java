/*
 * Swaps the bottom dialog for the manual IP dialog, but only while the bottom dialog exists and is
 * showing; otherwise a tap does nothing.
 */
package app.callback;

import android.view.View;

import com.zallalio.fbagame.activity.LocalConfrontationUI;

public class SwitchDialogClickListener implements View.OnClickListener {
    public final LocalConfrontationUI ui;
    public SwitchDialogClickListener(LocalConfrontationUI ui) { this.ui = ui; }

    @Override
    public void onClick(View v) {
        if (LocalConfrontationUI.getBottomDialog(ui) != null && LocalConfrontationUI.getBottomDialog(ui).isShowing()) {
            LocalConfrontationUI.getInputIpDialog(ui).show();
            LocalConfrontationUI.getBottomDialog(ui).dismiss();
        }
    }
}
