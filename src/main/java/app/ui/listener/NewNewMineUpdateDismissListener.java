package app.ui.listener;

import android.content.DialogInterface;

import app.data.holder.EventBusUtil;

import com.zallalio.fbagame.fragment.NewNewMineFragment;

/**
 * When the update dialog closes, unregisters it from the event bus if it is still registered.
 */
public class NewNewMineUpdateDismissListener implements DialogInterface.OnDismissListener {
  public final NewNewMineUpdateCheckCallback owner;

  public NewNewMineUpdateDismissListener(NewNewMineUpdateCheckCallback owner) {
    this.owner = owner;
  }

  @Override
  public void onDismiss(DialogInterface arg0) {
    // Unregistering only while registered keeps a removed dialog from being unregistered again.
    if (EventBusUtil.contains(NewNewMineFragment.getUploadDialog(owner.fragment))) {
      EventBusUtil.remove(NewNewMineFragment.getUploadDialog(owner.fragment));
    }
  }
}
