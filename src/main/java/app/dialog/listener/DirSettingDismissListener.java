/*
 * Click handler that closes a DirSettingDialog without reporting any choice to its callback.
 */
package app.dialog.listener;

import android.view.View;

import com.zallalio.fbagame.view.DirSettingDialog;

public class DirSettingDismissListener implements View.OnClickListener {
    public final DirSettingDialog dialog;

    public DirSettingDismissListener(DirSettingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
