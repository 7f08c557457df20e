/*
 * A click on the attached view starts the app share flow from the match settings screen.
 */
package app.callback;

import android.view.View;

import com.zallalio.fbagame.activity.MatchGameSettingsUI;

import app.download.GameUtils;

public class MatchGameOpenListener implements View.OnClickListener {

    public final MatchGameSettingsUI ui;

    public MatchGameOpenListener(MatchGameSettingsUI ui) {
        this.ui = ui;
    }

    @Override
    public void onClick(View view) {
        GameUtils.shareApp(ui);
    }
}
