/*
 * Handles the ad outcome started by DoPointAdClickListener. On success it requests a banner for
 * the dialog's Activity and then notifies the dialog callback. On failure it shows the ad message
 * as a short toast.
 */
package app.dialog.listener;

import android.app.Activity;

import com.zallalio.fbagame.view.DoPointDialog;

import ad.listeners.AdCallback;
import app.download.CustomToast;
import app.download.GameUtils;

/**
 * DoPointDialog 广告回调 - onAdSuccess() 广告成功, onAdFailure() 广告失败
 */
public class DoPointAdCallback implements AdCallback {

    /**
     * The click listener that created this callback; only its dialog is read.
     */
    public final DoPointAdClickListener owner;

    public DoPointAdCallback(DoPointAdClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String msg) {
        // The cast requires the dialog's context to be an Activity.
        GameUtils.requestBanner((Activity) owner.dialog.context);
        owner.dialog.callback.onPointDialog(owner.dialog);
    }

    @Override
    public void onFailure(String msg) {
        CustomToast.showShort(owner.dialog.context, msg);
    }
}
