/*
 * Click handler that closes the JifenDialog it was created with.
 */
package app.dialog.listener;

import android.view.View;

import com.zallalio.fbagame.view.JifenDialog;

public class JifenDismissListener implements View.OnClickListener {
    public final JifenDialog dialog;

    public JifenDismissListener(JifenDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
