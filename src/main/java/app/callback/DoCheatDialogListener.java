/*
 * When the cheat dialog reports back, closes it if one was given and ticks the holder's checkbox;
 * the box is ticked even when the dialog argument is null.
 */
package app.callback;

import com.zallalio.fbagame.view.DoCheatDialog;

import app.ui.callback.CheatDialogListener;

public class DoCheatDialogListener implements CheatDialogListener {
    public final CheatCheckListener holder;

    public DoCheatDialogListener(CheatCheckListener holder) {
        this.holder = holder;
    }

    @Override
    public void onCheatDialog(DoCheatDialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
        holder.checkBox.setChecked(true);
    }

    @Override
    public void onCheatDialog(DoCheatDialog cheatDialog, String ccode) {

    }
}
