package app.dialog.listener;

import com.zallalio.fbagame.model.QudaoAdInfo;
import com.zallalio.fbagame.view.AuDownDialog;

import app.net.api.HttpCallback;

/**
 * The channel's game list for the splash's game offer: its first game is the one the dialog downloads.
 */
public class AuDownDetailListener extends HttpCallback<QudaoAdInfo> {
    public final AuDownDialog dialog;

    public AuDownDetailListener(AuDownDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(QudaoAdInfo info) {
        if (info.getData() != null && !info.getData().isEmpty()) {
            AuDownDialog.setAppInfo(dialog, info.getData().get(0));
        }
    }

    @Override
    public void onFailure(String message) {
    }
}
