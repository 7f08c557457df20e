package app.dialog.listener;

import android.app.Activity;
import android.view.View;

import app.download.GameUtils;
import app.net.api.AppApiClient;

import com.zallalio.fbagame.view.OpenBoxDialog;

/**
 * Sends the open request for this dialog's box type, with the union id that the hosting activity holds.
 */
public class OpenBoxClickListener implements View.OnClickListener{
    public final OpenBoxDialog dialog;

    public OpenBoxClickListener(OpenBoxDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The context is cast to Activity for the union id, so the dialog needs an Activity context.
        AppApiClient.getInstance(OpenBoxDialog.getHostContext(dialog)).openTreasureBox(
                new OpenBoxCallback(this),
                GameUtils.getUnionId((Activity) OpenBoxDialog.getHostContext(dialog)),
                OpenBoxDialog.getBoxType(dialog) + "");
    }
}
