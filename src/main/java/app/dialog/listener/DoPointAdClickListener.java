/*
 * On click, asks the AdManager singleton to show a video or splash ad of Constants.AD_TYPE in the
 * dialog's context.
 */
package app.dialog.listener;

import android.view.View;

import com.zallalio.fbagame.common.Constants;
import com.zallalio.fbagame.view.DoPointDialog;

import app.ad.AdManager;

/**
 * DoPointDialog 广告按钮点击监听器
 * 展示广告，成功后回调 callback.onAdWatched(dialog)。
 */
public class DoPointAdClickListener implements View.OnClickListener {

    public final DoPointDialog dialog;

    public DoPointAdClickListener(DoPointDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Each click makes a new callback that keeps a reference back to this listener, and
        // through it to the dialog.
        AdManager.getInstance().showVideoOrSplash(dialog.context, Constants.AD_TYPE, new DoPointAdCallback(this));
    }
}
