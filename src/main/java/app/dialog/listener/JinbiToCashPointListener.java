/*
 * Listener for CashPointAdapter that copies each selected point string into the dialog's point
 * text view, so the text shows the latest selection.
 */
package app.dialog.listener;

import com.zallalio.fbagame.adapter.CashPointAdapter;
import com.zallalio.fbagame.view.JinbiToCashDialog;

public class JinbiToCashPointListener implements CashPointAdapter.OnPointSelectedListener {

    public final JinbiToCashDialog dialog;

    public JinbiToCashPointListener(JinbiToCashDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onPointSelected(String point) {
        JinbiToCashDialog.getPointText(dialog).setText(point);
    }
}
