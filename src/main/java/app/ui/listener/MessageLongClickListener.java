/*
 * Asks for confirmation before deleting a message on a long press. The cancel button closes the
 * dialog through DismissDialogListener. The confirm button goes to ConfirmDeleteListener, which
 * sends the delete request and hands the reply to DeleteMessageCallback.
 */
package app.ui.listener;

import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zallalio.fbagame.fragment.MessageFragment;
import com.zallalio.fbagame.model.NewsListBean;

public class MessageLongClickListener implements View.OnLongClickListener {

  public final MessageFragment.MessageAdapter owner;
  public final NewsListBean.DataBase item;

  public MessageLongClickListener(MessageFragment.MessageAdapter owner, NewsListBean.DataBase item){
    this.owner = owner;
    this.item = item;
  }


  @Override
  public boolean onLongClick(View view) {
    // The dialog is built on the adapter's context, which ConfirmDeleteListener later also casts
    // to Activity.
    SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(owner.context);
    sweetAlertDialog.setTitleText("删除");
    sweetAlertDialog.setContentText("确认删除此消息？");
    sweetAlertDialog.setCancelText("取消").setCancelClickListener(new DismissDialogListener(this));
    sweetAlertDialog.setConfirmText("确认").setConfirmClickListener(new ConfirmDeleteListener(this));
    sweetAlertDialog.show();
    // Returning false leaves the long press unconsumed, so the view may also deliver a normal
    // click when the finger lifts.
    return false;
  }
}
