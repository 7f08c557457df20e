/*
 * On click, closes the point dialog and opens a new QudaoListDialog on the same context.
 * DoPointBaseCallback makes the same switch for a non-"1" status.
 */
package app.dialog.listener;

import android.view.View;

import com.zallalio.fbagame.view.DoPointDialog;
import com.zallalio.fbagame.view.QudaoListDialog;

/**
 * DoPointDialog 渠道列表点击监听器
 */
public class DoPointQudaoClickListener implements View.OnClickListener {

    public final DoPointDialog dialog;

    public DoPointQudaoClickListener(DoPointDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Dismiss runs before show, so the two dialogs are not stacked.
        dialog.dismiss();
        new QudaoListDialog(dialog.context).show();
    }
}
