package app.game.core.listener;

import android.view.View;

import com.zallalio.fbagame.activity.RedEnvelopeRainActivity;
import com.zallalio.fbagame.common.Constants;
import com.zallalio.fbagame.view.OpenRedPacketDialog;

import ad.listeners.AdCallback;
import app.ad.AdManager;
import app.download.CustomToast;

/**
 * "Watch" on the red-packet dialog: closes it, plays a video ad, then starts the red-envelope rain.
 */
public class OpenRedPacketWatchListener implements View.OnClickListener, AdCallback {
    public final OpenRedPacketDialog dialog;

    public OpenRedPacketWatchListener(OpenRedPacketDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        AdManager.getInstance().showVideoOrSplash(OpenRedPacketDialog.getHostContext(dialog), Constants.AD_TYPE, this);
    }

    @Override
    public void onSuccess(String rewardId) {
        new RedEnvelopeRainActivity(OpenRedPacketDialog.getHostContext(dialog)).show();
    }

    @Override
    public void onFailure(String errorMsg) {
        CustomToast.showShort(OpenRedPacketDialog.getHostContext(dialog), errorMsg);
    }
}
