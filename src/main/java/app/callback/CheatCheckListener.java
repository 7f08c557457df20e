/*
 * Handles clicks on a cheat checkbox, whose state Android has already toggled by the time onClick
 * runs. A box that was unchecked is put back to unchecked. A box that was checked is put back to
 * checked, unless its label reads 启用; in that case a DoCheatDialog for the current game is shown
 * with a DoCheatDialogListener built on this handler.
 */
package app.callback;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.CheckBox;

import com.zallalio.fbagame.activity.MatchGameSettingsUI;
import com.zallalio.fbagame.view.DoCheatDialog;

/**
 * 金手指开关点击
 */
public class CheatCheckListener implements View.OnClickListener {

    public final MatchGameSettingsUI settingsUI;
    public final CheckBox checkBox;

    public CheatCheckListener(MatchGameSettingsUI settingsUI, CheckBox checkBox) {
        this.settingsUI = settingsUI;
        this.checkBox = checkBox;
    }


    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onClick(View v) {
        if (!checkBox.isChecked()) {
            if (checkBox.getText().equals("启用")) {
                new DoCheatDialog(settingsUI, new DoCheatDialogListener(this),
                        MatchGameSettingsUI.getGameId(settingsUI)).show();
            } else {
                checkBox.setChecked(true);
            }
        } else {
            checkBox.setChecked(false);
        }
    }
}
