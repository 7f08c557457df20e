/*
 * Listener interface that receives a point dialog, optionally together with a game name string.
 */
package app.ui.callback;

import com.zallalio.fbagame.view.DoPointDialog;

public interface PointDialogListener {
    void onPointDialog(DoPointDialog pointDialog);

    void onPointDialog(DoPointDialog pointDialog, String gameName);
}
