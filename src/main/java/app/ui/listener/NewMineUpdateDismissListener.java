package app.ui.listener;

import android.content.DialogInterface;

import com.zallalio.fbagame.fragment.NewMineFragment;

import app.data.holder.EventBusUtil;

public class NewMineUpdateDismissListener implements DialogInterface.OnDismissListener {
    public final NewMineUpdateCheckCallback owner;

    public NewMineUpdateDismissListener(NewMineUpdateCheckCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Unregisters the dialog only while it is still registered on the event bus, so a dialog
        // that was never registered is left alone.
        if (EventBusUtil.contains(NewMineFragment.getUploadDialog(owner.mineFragment))) {
            EventBusUtil.remove(NewMineFragment.getUploadDialog(owner.mineFragment));
        }
    }
}
