package app.ui.listener;

import android.content.DialogInterface;

import app.data.holder.EventBusUtil;

import com.zallalio.fbagame.fragment.NewNewMineFragment;

/**
 * When the update dialog closes, posts it as an event if it is still registered.
 */
public class UpdateDismissListener2 implements DialogInterface.OnDismissListener {
  public final UpdateCheckCallback2 owner;

  public UpdateDismissListener2(UpdateCheckCallback2 owner) {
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
