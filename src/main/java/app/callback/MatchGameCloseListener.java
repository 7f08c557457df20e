/*
 * A click on the attached view opens the points dialog for the match settings screen, whatever
 * that view is.
 */
package app.callback;

import android.view.View;

import com.zallalio.fbagame.activity.MatchGameSettingsUI;

import app.download.GameUtils;

public class MatchGameCloseListener implements View.OnClickListener {
    public final MatchGameSettingsUI ui;

    public MatchGameCloseListener(MatchGameSettingsUI ui) {
        this.ui = ui;
    }

    @Override
    public void onClick(View view) {
        GameUtils.showPointsDialog(ui);
    }
}
