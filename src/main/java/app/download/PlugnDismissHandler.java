package app.download;

import android.content.DialogInterface;

import com.zallalio.fbagame.view.PlugnDialog;

import app.data.holder.EventBusUtil;

/**
 * Same behaviour as PlugnDismissListener: unregisters the dialog from EventBus on dismiss only if
 * EventBusUtil contains it.
 */
public final class PlugnDismissHandler implements DialogInterface.OnDismissListener {
    public final PlugnDialog dialog;

    public PlugnDismissHandler(PlugnDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Nothing is unregistered unless EventBusUtil contains the dialog.
        if (EventBusUtil.contains(dialog)) {
            EventBusUtil.remove(dialog);
        }
    }
}
