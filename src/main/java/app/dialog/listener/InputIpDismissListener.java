/*
 * Click handler that closes an InputIPDialog without passing the entered text to its callback.
 */
package app.dialog.listener;

import android.view.View;

import com.zallalio.fbagame.view.InputIPDialog;

public class InputIpDismissListener implements View.OnClickListener {
    public final InputIPDialog dialog;

    public InputIpDismissListener(InputIPDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
