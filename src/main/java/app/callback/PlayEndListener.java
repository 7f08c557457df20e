/*
 * End-of-game dialog callback. Members get a play reward reported directly, with the amount based
 * on how long they played. Non-members are sent to a reward ad with code 2 and the "gameTime" tag.
 */
package app.callback;

import com.zallalio.fbagame.activity.MatchGameSettingsUI;
import com.zallalio.fbagame.app.App;
import com.zallalio.fbagame.common.Constants;
import com.zallalio.fbagame.util.PlayEndWindowDialog;
import app.download.GameUtils;

/**
 * 游戏结束弹窗回调
 * 会员按游戏时长直接提交结果，否则交给 showRewardAd 处理
 */
public class PlayEndListener implements PlayEndWindowDialog.EndCallback {
    public final MatchGameSettingsUI ui;

    /**
     * 构造函数
     */
    public PlayEndListener(MatchGameSettingsUI ui) {
        this.ui = ui;
    }

    /**
     * 根据会员状态提交游戏时长结果或调用 showRewardAd
     */
    @Override
    public void onDoubleClick() {
        ui.isPaused = true;
        if (App.getInstance().isMember()) {
            if (ui.isPaused) {
                int playTime;
                // 30 到 60 秒之间取单倍，其余取双倍
                if (MatchGameSettingsUI.getPlaySeconds(ui) > 30 && MatchGameSettingsUI.getPlaySeconds(ui) < 60) {
                    playTime = Constants.PLAY_GAME;
                } else {
                    playTime = Constants.PLAY_GAME * 2;
                }
                GameUtils.reportPlayReward(ui, playTime + "", 10);
                // The pause flag is cleared once the report has been made.
                ui.isPaused = false;
            }
        } else {
            MatchGameSettingsUI.showRewardAd(ui, 2, "gameTime");
        }
    }
}
