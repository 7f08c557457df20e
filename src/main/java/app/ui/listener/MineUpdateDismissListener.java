package app.ui.listener;

import android.content.DialogInterface;

import com.zallalio.fbagame.fragment.MineFragment;

import app.data.holder.EventBusUtil;

/**
 * When the update dialog closes, it is unregistered from the event bus if it is still registered there.
 */
public class MineUpdateDismissListener implements DialogInterface.OnDismissListener {

    public final MineUpdateCheckCallback parent;

    public MineUpdateDismissListener(MineUpdateCheckCallback parent){
        this.parent = parent;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The check keeps events from being posted for a dialog that was never added or was
        // already removed.
        if (EventBusUtil.contains(MineFragment.getUploadDialog(parent.fragment))) {
            EventBusUtil.remove(MineFragment.getUploadDialog(parent.fragment));
        }
    }
}
