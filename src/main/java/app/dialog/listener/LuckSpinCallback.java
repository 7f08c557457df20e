/*
 * Same draw handling as LuckPanSpinCallback but through the spin animator. The message is toasted,
 * and on status "1" the target cell is set and a five-second animator is built with
 * LuckPanPositionListener and LuckAnimationEndListener. The wheel is then marked busy and the
 * animation starts.
 */
package app.dialog.listener;

import android.animation.ValueAnimator;

import com.zallalio.fbagame.model.TreasureResponse;
import com.zallalio.fbagame.view.NineLuckPan;

import app.download.CustomToast;
import app.net.api.HttpCallback;

/**
 * 幸运转盘抽奖请求回调，抽奖成功后启动转盘旋转动画
 */
public class LuckSpinCallback extends HttpCallback<TreasureResponse> {
    public final NineLuckPan luckPan;

    public LuckSpinCallback(NineLuckPan luckPan) {
        this.luckPan = luckPan;
    }

    @Override
    public void onSuccess(TreasureResponse treasureResponse) {
        CustomToast.showShort(NineLuckPan.getViewContext(luckPan), treasureResponse.getMsg());
        if (treasureResponse.getStatus().equals("1")) {
            NineLuckPan.setLuckNum(luckPan, treasureResponse.getData().get(0).getId() - 1);
            NineLuckPan.setSpinAnimator(luckPan, ValueAnimator.ofInt(NineLuckPan.getResultIndex(luckPan), NineLuckPan.getGridCount(luckPan) * 8 + NineLuckPan.getLuckNum(luckPan)).setDuration(5000));
            NineLuckPan.getSpinAnimator(luckPan).addUpdateListener(new LuckPanPositionListener(this));
            NineLuckPan.getSpinAnimator(luckPan).addListener(new LuckAnimationEndListener(this, treasureResponse));
            // Busy is set before start and cleared only by LuckAnimationEndListener when the
            // animation ends.
            NineLuckPan.setBusy(luckPan, true);
            NineLuckPan.getSpinAnimator(luckPan).start();
        }
    }

    @Override
    public void onFailure(String msg) {
        // Failures only toast; the busy flag and the animator stay untouched.
        CustomToast.showShort(NineLuckPan.getViewContext(luckPan), msg);
    }
}
