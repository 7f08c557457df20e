package app.ui.listener;

import android.app.Activity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import app.download.GameUtils;
import app.net.api.AppApiClient;

/**
 * Confirm button of the delete dialog. It sends the request for the long-pressed message,
 * identified by its id.
 */
public class ConfirmDeleteListener implements SweetAlertDialog.OnSweetClickListener {

  public final MessageLongClickListener parent;

  public ConfirmDeleteListener(MessageLongClickListener parent){
    this.parent = parent;
  }


  @Override
  public void onClick(SweetAlertDialog sweetAlertDialog) {
    // The context is cast to Activity in order to read the union id, so the adapter's context
    // must be an Activity.
    AppApiClient.getInstance(parent.owner.context).deleteUserNews(new DeleteMessageCallback(this, sweetAlertDialog), GameUtils.getUnionId((Activity) parent.owner.context), parent.item.getId());
  }
}
