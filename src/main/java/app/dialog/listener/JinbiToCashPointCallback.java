/*
 * HTTP callback that hands a fetched CashPointListBean to JinbiToCashDialog.setCashPointList for
 * its dialog.
 */
package app.dialog.listener;

import app.net.api.HttpCallback;

import com.zallalio.fbagame.model.CashPointListBean;
import com.zallalio.fbagame.view.JinbiToCashDialog;

public class JinbiToCashPointCallback extends HttpCallback<CashPointListBean> {

    public final JinbiToCashDialog dialog;

    public JinbiToCashPointCallback(JinbiToCashDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(CashPointListBean cashPointListBean) {
        JinbiToCashDialog.setCashPointList(dialog, cashPointListBean);
    }

    /**
     * Errors are dropped, so nothing is shown and the dialog keeps whatever point list it had.
     */
    @Override
    public void onFailure(String error) {

    }
}
