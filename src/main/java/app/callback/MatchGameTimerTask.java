/*
 * Adds 10 to the settings page's play seconds on each run, so the count tracks real time only when
 * the task is scheduled every ten seconds.
 */
package app.callback;

import com.zallalio.fbagame.activity.MatchGameSettingsUI;

import java.util.TimerTask;

/**
 * 游戏计时任务，每次累加 10 秒
 */
public class MatchGameTimerTask extends TimerTask {
    public final MatchGameSettingsUI ui;

    public MatchGameTimerTask(MatchGameSettingsUI ui) {
        this.ui = ui;
    }

    @Override
    public void run() {
        MatchGameSettingsUI.setPlaySeconds(ui, MatchGameSettingsUI.getPlaySeconds(ui) + 10);
    }
}
