/*
 * Click handler that closes the QudaoListDialog it was created with.
 */
package app.dialog.listener;

import android.view.View;

import com.zallalio.fbagame.view.QudaoListDialog;

public class QudaoDismissListener implements View.OnClickListener {
    public final QudaoListDialog dialog;

    public QudaoDismissListener(QudaoListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
