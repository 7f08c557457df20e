/*
 * Watch-ad button handler for the daily sign dialog. It refuses clicks with a toast until sign
 * info is set, then shows a reward video whose SignRewardCallback handles the result.
 */
package app.dialog.listener;

import android.view.View;

import com.zallalio.fbagame.common.Constants;
import com.zallalio.fbagame.view.EverydaySignDialog;

import app.ad.AdManager;
import app.download.CustomToast;
import app.download.GameUtils;

/**
 * 每日签到弹窗 - 看广告按钮点击监听器
 */
public class SignClickListener implements View.OnClickListener {
    public final EverydaySignDialog dialog;

    public SignClickListener(EverydaySignDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Sign info is set only after EverydaySignPrizeCallback loads, so any earlier click is refused.
        if (EverydaySignDialog.getSignInfo(dialog) == null) {
            CustomToast.showShort(EverydaySignDialog.getDialogContext(dialog), "请稍后再试!");
            return;
        }
        // Sign info holds the reward set by EverydaySignPrizeCallback; its parsed value goes both
        // to the ad request and to SignRewardCallback as the shown amount.
        int day = GameUtils.parseIntOrZero(EverydaySignDialog.getSignInfo(dialog));
        AdManager.getInstance().showRewardVideoWithIds(
                EverydaySignDialog.getDialogContext(dialog),
                Constants.AD_TYPE, 3, day,
                new SignRewardCallback(this, day));
    }
}
