package app.ui.listener;

import android.content.DialogInterface;

import app.data.holder.EventBusUtil;

import com.zallalio.fbagame.fragment.NewNewMineFragment;

/**
 * When the update dialog closes, posts it as an event if it is still registered.
 */
public class NewNewMineUpdateDismissListener implements DialogInterface.OnDismissListener {
  public final NewNewMineUpdateCheckCallback owner;

  public NewNewMineUpdateDismissListener(NewNewMineUpdateCheckCallback owner) {
    this.owner = owner;
  }

  @Override
  public void onDismiss(DialogInterface arg0) {
    // Posting only while registered keeps a dialog from being posted after it has been removed.
    if (EventBusUtil.contains(NewNewMineFragment.getUploadDialog(owner.fragment))) {
      EventBusUtil.remove(NewNewMineFragment.getUploadDialog(owner.fragment));
    }
  }
}
