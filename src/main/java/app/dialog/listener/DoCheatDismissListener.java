/*
 * Click handler that dismisses the DoCheatDialog it was built with, whichever view was clicked.
 */
package app.dialog.listener;

import android.view.View;

import com.zallalio.fbagame.view.DoCheatDialog;

public class DoCheatDismissListener implements View.OnClickListener {

    public final DoCheatDialog dialog;

    public DoCheatDismissListener(DoCheatDialog doCheatDialog) {
        this.dialog = doCheatDialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
