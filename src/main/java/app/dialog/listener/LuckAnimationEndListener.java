/*
 * End-of-spin listener that LuckSpinCallback attaches to the wheel's spin animator. It clears the
 * busy flag and stores the landed cell as the start for the next spin. Only while the lottery
 * screen is on top, it reports the selected index, its label and the first prize's type.
 */
package app.dialog.listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallalio.fbagame.activity.LotteryActivity;
import com.zallalio.fbagame.model.TreasureResponse;
import com.zallalio.fbagame.view.NineLuckPan;

import app.download.GameUtils;

/**
 * 幸运转盘旋转动画播放完毕监听器
 */
public class LuckAnimationEndListener extends AnimatorListenerAdapter {
    public final LuckSpinCallback presenter;
    public final TreasureResponse response;

    public LuckAnimationEndListener(LuckSpinCallback presenter, TreasureResponse response) {
        this.presenter = presenter;
        this.response = response;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        NineLuckPan.setBusy(presenter.luckPan, false);
        // Storing luckNum as resultIndex lets the next spin's ofInt begin from the cell this spin
        // stopped on.
        NineLuckPan.setResultIndex(presenter.luckPan, NineLuckPan.getLuckNum(presenter.luckPan));
        // 动画结束后通知调用方获得奖励信息
        if (NineLuckPan.getAnimEndListener(presenter.luckPan) != null &&
                GameUtils.isTopActivity(NineLuckPan.getViewContext(presenter.luckPan), LotteryActivity.class.getName())) {
            NineLuckPan.getAnimEndListener(presenter.luckPan).onAnimEnd(
                    NineLuckPan.getSelectedIndex(presenter.luckPan),
                    NineLuckPan.getLabels(presenter.luckPan).get(NineLuckPan.getSelectedIndex(presenter.luckPan)),
                    response.getData().get(0).getType());
        }
    }
}
