/*
 * Receives the Qudao ad list. On success with a non-null list, it stores the list in the App
 * singleton and lets QudaoListDialog.markAppsOf build the display list. That list is then passed
 * to showAppsOf. A null list or a failure leaves the dialog unchanged.
 */
package app.dialog.listener;

import app.net.api.HttpCallback;

import com.zallalio.fbagame.app.App;
import com.zallalio.fbagame.model.QudaoAdInfo;
import com.zallalio.fbagame.view.QudaoListDialog;

import java.util.ArrayList;

public class QudaoAdLoadCallback extends HttpCallback<QudaoAdInfo> {
    public final QudaoListDialog dialog;

    public QudaoAdLoadCallback(QudaoListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(QudaoAdInfo data) {
        if (data.getData() != null) {
            App.getInstance().setAppInfos(data.getData());
            ArrayList apps = QudaoListDialog.markAppsOf(dialog, data.getData());
            QudaoListDialog.showAppsOf(dialog, apps);
        }
    }

    @Override
    public void onFailure(String message) {
        // Invoked when the request fails.
    }
}
