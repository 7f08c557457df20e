/*
 * Cancel handler for the delete-message dialog built by MessageLongClickListener. Clicking cancel
 * only closes the dialog and sends no request.
 */
package app.ui.listener;

import cn.pedant.SweetAlert.SweetAlertDialog;

public class DismissDialogListener implements SweetAlertDialog.OnSweetClickListener {

  public final MessageLongClickListener parent;

  public DismissDialogListener(MessageLongClickListener parent){
    this.parent = parent;
  }


  @Override
  public void onClick(SweetAlertDialog sweetAlertDialog) {
    sweetAlertDialog.dismiss();
  }
}
