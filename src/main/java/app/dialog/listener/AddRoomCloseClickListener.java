/*
 * Handles the add-room dialog's close button. It calls closeDialog on the dialog's listener when
 * one is set, then dismisses the dialog either way.
 */
package app.dialog.listener;

import android.view.View;

import com.zallalio.fbagame.view.AddRoomDialog;

public class AddRoomCloseClickListener implements View.OnClickListener{
    public final AddRoomDialog dialog;

    public AddRoomCloseClickListener(AddRoomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (AddRoomDialog.getListener(dialog) != null) {
            AddRoomDialog.getListener(dialog).closeDialog();
        }
        dialog.dismiss();
    }
}
