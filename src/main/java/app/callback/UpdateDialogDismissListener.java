/*
 * When the update dialog closes, continues the guide flow only if the dialog is still registered.
 * It unregisters the dialog and fetches the guide, so repeated dismissals fetch only once.
 */
package app.callback;

import android.content.DialogInterface;

import com.zallalio.fbagame.activity.GuideActivity;

import app.data.holder.EventBusUtil;

public class UpdateDialogDismissListener implements DialogInterface.OnDismissListener {

    public final GuideUpdateCallback updateCallback;

    public UpdateDialogDismissListener(GuideUpdateCallback updateCallback) {
        this.updateCallback = updateCallback;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (EventBusUtil.contains(GuideActivity.getUploadDialog(updateCallback.activity))) {
            EventBusUtil.remove(GuideActivity.getUploadDialog(updateCallback.activity));
            GuideActivity.invokeFetchGuide(updateCallback.activity);
        }
    }
}
