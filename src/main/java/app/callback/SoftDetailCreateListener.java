/*
 * On confirm, queues the permission check and shortcut creation on the shared fixed pool, then
 * closes the create dialog without waiting for that task.
 */
package app.callback;

import com.zallalio.fbagame.activity.SoftDetailActivity;
import com.zallalio.fbagame.util.CreateAppDialog;

import app.data.remote.ThreadPoolHolder;

public class SoftDetailCreateListener implements CreateAppDialog.ConfirmCallback {

    public final SoftDetailActivity activity;

    public SoftDetailCreateListener(SoftDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        ThreadPoolHolder.getFixedPool().execute(new SoftDetailPermissionTask(this));
        activity.createAppDialog.dismiss();
    }
}
