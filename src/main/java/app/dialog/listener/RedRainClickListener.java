/*
 * Handles a click on the red rain response. When isDouble is set, users with the App flag get the
 * scratch reward requested at once, and others must watch a scratch reward video first. Without
 * isDouble, the click just closes the response. Both reward paths pass the response's round and
 * scratch bean.
 */
package app.dialog.listener;

import android.view.View;

import com.zallalio.fbagame.app.App;
import com.zallalio.fbagame.common.Constants;
import com.zallalio.fbagame.view.RedRainResponse;

import app.ad.AdManager;
import app.download.GameUtils;

/**
 * 点击监听器
 * isDouble=true: 已开通则直接请求刮奖奖励，否则先展示激励视频
 * 其他: dismiss
 */
public class RedRainClickListener implements View.OnClickListener {

    public final RedRainResponse response;

    public RedRainClickListener(RedRainResponse response) {
        this.response = response;
    }

    @Override
    public void onClick(View v) {
        if (RedRainResponse.isDoubleOf(response)) {
            if (App.getInstance().isAgreed()) {
                // The response is closed before the reward request, and RedRainRewardListener
                // handles the reply.
                response.dismiss();
                GameUtils.requestScratchReward(
                        response.context, response.scratchBean, RedRainResponse.roundOf(response),
                        new RedRainRewardListener(this)
                );
            } else {
                // The response stays open here; RedRainAdCallback closes it whether the video
                // succeeds or fails.
                AdManager.getInstance().showScratchRewardVideo(
                        response.context, Constants.AD_TYPE, RedRainResponse.roundOf(response),
                        response.scratchBean, new RedRainAdCallback(this)
                );
            }
        } else {
            response.dismiss();
        }
    }
}
