/*
 * Listener interface that receives a cheat dialog, optionally together with a game name string.
 */
package app.ui.callback;

import com.zallalio.fbagame.view.DoCheatDialog;

public interface CheatDialogListener {
    void onCheatDialog(DoCheatDialog cheatDialog);

    void onCheatDialog(DoCheatDialog cheatDialog, String gameName);
}
