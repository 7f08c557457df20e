/*
 * Click handler that, while the activity's bottom dialog is showing, starts the code scan and then
 * dismisses the dialog; if there is no dialog, or it is hidden, the click does nothing.
 */
package app.callback;

import android.view.View;

import com.zallalio.fbagame.activity.LocalConfrontationUI;

public class DialogDismissListener implements View.OnClickListener {
    public final LocalConfrontationUI activity;

    public DialogDismissListener(LocalConfrontationUI LocalConfrontationUI) {
        activity = LocalConfrontationUI;
    }

    @Override
    public void onClick(View view) {
        if (LocalConfrontationUI.getBottomDialog(activity) != null && LocalConfrontationUI.getBottomDialog(activity).isShowing()) {
            activity.startScanCode();
            LocalConfrontationUI.getBottomDialog(activity).dismiss();
        }
    }
}
