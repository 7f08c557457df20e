package app.dialog.listener;

import com.zallalio.fbagame.model.DataListBean;
import com.zallalio.fbagame.view.H5QudaoListDialog;

import app.net.api.HttpCallback;

/**
 * Fills the channel dialog with the games the server lists (type 12).
 */
public class QudaoResponseCallback extends HttpCallback<DataListBean> {
    public final H5QudaoListDialog dialog;

    public QudaoResponseCallback(H5QudaoListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(DataListBean response) {
        if ("1".equals(response.getStatus()) && response.getData() != null) {
            H5QudaoListDialog.refreshList(dialog, response.getData());
        }
    }

    @Override
    public void onFailure(String message) {
    }
}
