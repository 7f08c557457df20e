package app.base.core.download;

import android.view.View;

import com.zallalio.fbagame.common.Constants;
import com.zallalio.fbagame.util.LookAdDialog;

import ad.listeners.AdCallback;
import app.ad.AdManager;
import app.download.CustomToast;

/**
 * "Watch" on the "watch an ad for a spin" dialog: plays a video ad and, once it is watched, tells
 * the dialog's callback.
 */
public class LookAdClickListener implements View.OnClickListener, AdCallback {
    public final LookAdDialog dialog;

    public LookAdClickListener(LookAdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AdManager.getInstance().showVideoOrSplash(LookAdDialog.contextOf(dialog), Constants.AD_TYPE, this);
    }

    @Override
    public void onSuccess(String rewardId) {
        if (LookAdDialog.callbackOf(dialog) != null) {
            LookAdDialog.callbackOf(dialog).onAdClick();
        }
    }

    @Override
    public void onFailure(String errorMsg) {
        CustomToast.showShort(LookAdDialog.contextOf(dialog), errorMsg);
    }
}
