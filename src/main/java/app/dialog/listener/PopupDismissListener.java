/*
 * Close-button handler for PlayTaskPopup. It dismisses the popup, then restores the window opacity
 * that show lowered.
 */
package app.dialog.listener;

import android.view.View;

public class PopupDismissListener implements View.OnClickListener {
    public final PlayTaskPopup popup;

    public PopupDismissListener(PlayTaskPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
        PlayTaskPopup.restoreAlpha(popup);
    }
}
