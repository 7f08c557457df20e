package app.download;

import android.content.DialogInterface;

import com.zallalio.fbagame.view.PlugnDialog;

import app.data.holder.EventBusUtil;

/**
 * On dismiss, unregisters the dialog from EventBus, but only when EventBusUtil.contains reports it.
 */
public final class PlugnDismissListener implements DialogInterface.OnDismissListener {
    public final PlugnDialog dialog;

    public PlugnDismissListener(PlugnDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // The contains check keeps a dialog that EventBusUtil does not hold from being unregistered.
        if (EventBusUtil.contains(dialog)) {
            EventBusUtil.remove(dialog);
        }
    }
}
