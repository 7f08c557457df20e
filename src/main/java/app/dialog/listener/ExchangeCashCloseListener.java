/*
 * Closes the exchange-review alert and does nothing else; the owning callback is kept but not used
 * here.
 */
package app.dialog.listener;

import cn.pedant.SweetAlert.SweetAlertDialog;

public class ExchangeCashCloseListener implements SweetAlertDialog.OnSweetClickListener{
    public final ExchangeCashCallback owner;
    public ExchangeCashCloseListener(ExchangeCashCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        sDialog.dismiss();
    }
}
