/*
 * Handles the scratch reward video that RedRainClickListener starts. On success it closes the red
 * rain response and shows a RewardResultDialog built from the scratch bean's num and type. On
 * failure it only closes the response.
 */
package app.dialog.listener;

import ad.listeners.AdCallback;

import com.zallalio.fbagame.view.RedRainResponse;
import com.zallalio.fbagame.view.RewardResultDialog;

/**
 * 广告回调 - showScratchRewardVideo 结果
 * 成功: dismiss 并展示 RewardResultDialog
 * 失败: dismiss
 */
public class RedRainAdCallback implements AdCallback {

    /**
     * The click listener that started the video; its response holds the context and scratch bean.
     */
    public final RedRainClickListener owner;

    public RedRainAdCallback(RedRainClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String msg) {
        owner.response.dismiss();
        // The result dialog uses the response's context and scratch data, which are still readable
        // after dismiss.
        new RewardResultDialog(
                owner.response.context,
                owner.response.scratchBean.getData().getNum(),
                owner.response.scratchBean.getData().getNum(),
                owner.response.scratchBean.getData().getType()
        ).show();
    }

    @Override
    public void onFailure(String msg) {
        // Either outcome closes the response; only success adds a result dialog.
        owner.response.dismiss();
    }
}
