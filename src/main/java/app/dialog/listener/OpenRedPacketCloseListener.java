/*
 * Dismisses the red packet dialog when its close button is tapped, and takes no other action.
 */
package app.dialog.listener;

import android.view.View;

import com.zallalio.fbagame.view.OpenRedPacketDialog;

public class OpenRedPacketCloseListener implements View.OnClickListener{
    public final OpenRedPacketDialog dialog;

    public OpenRedPacketCloseListener(OpenRedPacketDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
