/*
 * End listener for LuckPanSpinCallback's animator. It clears the busy flag and records the landed
 * cell as the next spin's starting value. It passes the whole prize list from the draw response to
 * the stored result listener when one exists and the lottery screen is on top.
 */
package app.dialog.listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallalio.fbagame.activity.LotteryActivity;
import com.zallalio.fbagame.model.TreasureResponse;
import com.zallalio.fbagame.view.NineLuckPan;

import app.download.GameUtils;

/**
 * 幸运转盘：转盘动画结束回调监听器
 */
public class PanAnimationEndListener extends AnimatorListenerAdapter {
    public final LuckPanSpinCallback presenter;
    public final TreasureResponse response;

    public PanAnimationEndListener(LuckPanSpinCallback presenter, TreasureResponse response) {
        this.presenter = presenter;
        this.response = response;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        NineLuckPan.setBusy(presenter.luckPan, false);
        NineLuckPan.setResultIndex(presenter.luckPan, NineLuckPan.getLuckNum(presenter.luckPan));
        if (presenter.listener != null && GameUtils.isTopActivity(NineLuckPan.getViewContext(presenter.luckPan), LotteryActivity.class.getName())) {
            presenter.listener.onLuckResult(response.getData());
        }
    }
}
