/*
 * Handles the server's reply to a message delete. ConfirmDeleteListener creates it together with
 * the confirm dialog it must close. It reaches the adapter's context and callback through
 * ConfirmDeleteListener and then its MessageLongClickListener.
 */
package app.ui.listener;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zallalio.fbagame.model.BaseBean;

import app.download.CustomToast;
import app.net.api.HttpCallback;

public class DeleteMessageCallback extends HttpCallback<BaseBean> {
  public final ConfirmDeleteListener parent;
  public final SweetAlertDialog dialog;

  public DeleteMessageCallback(ConfirmDeleteListener parent, SweetAlertDialog dialog){
    this.parent = parent;
    this.dialog = dialog;
  }


  @Override
  public void onFailure(String msg) {
    // On failure the dialog stays open and only the error text is shown.
    CustomToast.showShort(parent.parent.owner.context, msg);
  }

  @Override
  public void onSuccess(BaseBean entity) {
    CustomToast.showShort(parent.parent.owner.context, entity.getMsg());
    dialog.dismiss();
    // After the dialog closes, the adapter's callback is told that the delete succeeded.
    parent.parent.owner.callback.onSuccess();
  }
}
