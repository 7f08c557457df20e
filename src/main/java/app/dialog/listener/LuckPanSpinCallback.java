/*
 * Handles the draw response for the wheel. It always toasts the server message, and on status "1"
 * it builds and starts a five-second spin. PanAnimationEndListener later hands the prize list to
 * the stored result listener.
 */
package app.dialog.listener;

import android.animation.ValueAnimator;

import com.zallalio.fbagame.model.TreasureResponse;
import com.zallalio.fbagame.view.NineLuckPan;

import app.download.CustomToast;
import app.net.api.HttpCallback;

/**
 * 幸运转盘抽奖请求回调，抽奖成功后启动转盘旋转动画并在结束时通知结果监听器
 */
public class LuckPanSpinCallback extends HttpCallback<TreasureResponse> {
    public final NineLuckPan luckPan;
    public final NineLuckPan.OnLuckResultListener listener;

    public LuckPanSpinCallback(NineLuckPan luckPan, NineLuckPan.OnLuckResultListener listener) {
        this.luckPan = luckPan;
        this.listener = listener;
    }

    @Override
    public void onSuccess(TreasureResponse treasureResponse) {
        CustomToast.showShort(NineLuckPan.getViewContext(luckPan), treasureResponse.getMsg());
        if (treasureResponse.getStatus().equals("1")) {
            // The prize id is one-based while cells are zero-based, so id 5 targets cell 4.
            NineLuckPan.setLuckNum(luckPan, treasureResponse.getData().get(0).getId() - 1);
            // The end value adds gridCount times 8 to the target, so with gridCount 3, start 2 and
            // target 4 the value runs from 2 to 28, and 28 % 8 lands on cell 4.
            NineLuckPan.setPulseAnimator(luckPan, ValueAnimator.ofInt(NineLuckPan.getResultIndex(luckPan), NineLuckPan.getGridCount(luckPan) * 8 + NineLuckPan.getLuckNum(luckPan)).setDuration(5000));
            NineLuckPan.getPulseAnimator(luckPan).addUpdateListener(new LuckPanPositionUpdater(this));
            NineLuckPan.getPulseAnimator(luckPan).addListener(new PanAnimationEndListener(this, treasureResponse));
            // Busy is set before start and cleared only by PanAnimationEndListener when the
            // animation ends.
            NineLuckPan.setBusy(luckPan, true);
            NineLuckPan.getPulseAnimator(luckPan).start();
        }
    }

    @Override
    public void onFailure(String msg) {
        CustomToast.showShort(NineLuckPan.getViewContext(luckPan), msg);
    }
}
