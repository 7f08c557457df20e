/*
 * Pays a play reward when the ad callback succeeds while the settings page is marked paused.
 */
package app.callback;

import com.zallalio.fbagame.activity.MatchGameSettingsUI;
import com.zallalio.fbagame.common.Constants;

import ad.listeners.AdCallback;
import app.download.GameUtils;

/**
 * 标记置位时按游戏时长发放奖励
 */
public class MatchGameInputCallback implements AdCallback {
    public final MatchGameSettingsUI ui;

    public MatchGameInputCallback(MatchGameSettingsUI ui) {
        this.ui = ui;
    }

    @Override
    public void onSuccess(String message) {
        if (ui.isPaused) {
            int elapsed = MatchGameSettingsUI.getPlaySeconds(ui);
            // An elapsed time of 31 to 59 seconds earns PLAY_GAME; any other value, such as 30 or
            // 90, earns twice that. Clearing isPaused stops a second payout.
            int reward = (elapsed > 30 && elapsed < 60) ? Constants.PLAY_GAME : Constants.PLAY_GAME * 2;
            GameUtils.reportPlayReward(ui, reward + "", 10);
            ui.isPaused = false;
        }
    }

    @Override
    public void onFailure(String message) {
    }
}
